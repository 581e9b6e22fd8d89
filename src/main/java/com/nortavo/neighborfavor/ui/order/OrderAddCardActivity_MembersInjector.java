/*
 * Static helpers that each write one dependency into a package-private field of
 * OrderAddCardActivity, without null checks; the last call wins. The activity's callbacks read
 * orderFlowUseCase and warningUtil, so those fields must be assigned before onCardAdded runs, or
 * the calls that use them throw NullPointerException. cardManager and idVerificationData are set
 * the same way, and all four stay null until injected.
 */
package com.nortavo.neighborfavor.ui.order;

import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase;

public final class OrderAddCardActivity_MembersInjector {
  public static void injectCardManager(OrderAddCardActivity instance, CardManager cardManager) {
    instance.cardManager = cardManager;
  }

  public static void injectOrderFlowUseCase(OrderAddCardActivity instance,
      OrderFlowUseCase orderFlowUseCase) {
    instance.orderFlowUseCase = orderFlowUseCase;
  }

  public static void injectIdVerificationData(OrderAddCardActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectWarningUtil(OrderAddCardActivity instance, WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }
}
