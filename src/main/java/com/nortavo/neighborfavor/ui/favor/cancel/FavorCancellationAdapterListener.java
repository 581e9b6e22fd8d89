/*
 * Callbacks the cancellation rows use to report the chosen reason and the comment text to their
 * owner.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellationReason;

public interface FavorCancellationAdapterListener {

    void onReasonSelected(FavorCancellationReason favorCancellationReason);
    void onCommentUpdated(String comment);

}
