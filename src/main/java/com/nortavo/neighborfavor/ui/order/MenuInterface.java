/*
 * Declares the callbacks a menu screen exposes, so order logic can push the menu, upsell items,
 * cart rows, warnings, dialogs, progress and navigation results to it without depending on a
 * concrete view.
 */
package com.nortavo.neighborfavor.ui.order;

import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public interface MenuInterface {
    void presentMenu(BaseMenuResponse menuResponse, List<Warning> payloadWarnings, List<Warning> nonBlockingWarnings);
    /**
     * Same as the three-argument form but without a menu response, so only the two warning lists
     * are passed.
     */
    void presentMenu(List<Warning> payloadWarnings, List<Warning> nonBlockingWarnings);
    void presentUpsellItems(List<Object> upsellItems);
    void setUpsellItemsVisibility(boolean visible);
    void setCartItems(List<IFlexible> list, int rowCount);
    void onError(String str);
    void onError(Throwable e);
    void enableNextButtons(boolean enable);
    void onNextStep(OrderNextStepResult result);
    void showMenuUpgradeDialog();
    void showHasUpdatedRequirementsDialog();
    void showMenuUpdatedDialog();
    void showHasItemsMissingDialog();
    void showProgress(boolean show);
    /**
     * Takes the data-layer Warning type, not the response Warning type that presentMenu receives.
     */
    void showNonBlockingWarnings(List<com.nortavo.neighborfavor.data.favor.api.models.warning.Warning> nonBlockingWarnings);
    void closeActivity();
    void initializeToolbar(Merchant merchant);
    void showRestrictedStopModal(com.nortavo.neighborfavor.data.favor.api.models.warning.Warning warning);
    void showClearOrderDialog();
}
