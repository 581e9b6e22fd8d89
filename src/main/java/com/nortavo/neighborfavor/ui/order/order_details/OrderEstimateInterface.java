/*
 * View side of the estimate screen: progress, loaded cards and estimate, load errors, and anchored
 * order buttons.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import com.nortavo.neighborfavor.bl.session.CardState;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;

public interface OrderEstimateInterface {

  void setUpAnchoredButtonsUX();

  void showProgress(boolean showProgress);

  void handleDetailsError(Throwable throwable);

  void showContent(CardState cardState, EstimateResponse estimate);
}
