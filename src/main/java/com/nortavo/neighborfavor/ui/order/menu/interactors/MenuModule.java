/*
 * Builds a MenuPresenter from eight collaborators by passing each one straight to its constructor.
 * The factory class in this package calls it with values pulled from its providers.
 */
package com.nortavo.neighborfavor.ui.order.menu.interactors;

import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor;
import com.nortavo.neighborfavor.ui.order.menu.MenuPresenter;

public class MenuModule {
  /**
   * Arguments go through unchanged and in the constructor's parameter order, so a change to either
   * parameter list must be matched in the other. Each call makes a new presenter; nothing is
   * cached here.
   */
  public MenuPresenter providesMenuPresenter(
      MealsForMerchantInteractor interactor,
      OrderFlowInteractor flowInteractor,
      EstimateManager estimateManager,
      MerchantRepository merchantRepository,
      SessionRepository sessionRepository,
      CartManager cartManager,
      MenuRepository menuRepository,
      CartUpdateInteractor cartUpdateInteractor) {
    return new MenuPresenter(
        interactor,
        flowInteractor,
        estimateManager,
        merchantRepository,
        sessionRepository,
        cartManager,
        menuRepository,
        cartUpdateInteractor);
  }
}
