/*
 * Callback that receives the suggestion behind a tapped suggestion row.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import com.nortavo.neighborfavor.io.net.favor.responses.SuggestionResponse;

public interface SuggestionViewHoldListener {
  void onSuggestionClicked(SuggestionResponse suggestionResponse);
}
