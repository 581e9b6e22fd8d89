/*
 * Connects EarnFreeFoodModal to its layout. The constructor looks up the description text view and
 * the invite button, and throws if either id is missing or of the wrong type. It then routes
 * debounced clicks on the button to onInviteButtonClicked. unbind reverses this once, clearing the
 * text view field and the click listener before the parent bindings are released.
 */
package com.nortavo.neighborfavor.ui.favor.earn_free_food_modal;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public class EarnFreeFoodModal_ViewBinding extends ToolbarActivity_ViewBinding {
    private EarnFreeFoodModal target;
    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View view;

    public EarnFreeFoodModal_ViewBinding(EarnFreeFoodModal target, View source) {
        super(target, source);

        this.target = target;

        target.detailsTextView = Utils.findRequiredViewAsType(source, R.id.activity_donation_prompt_description, "field 'detailsTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_donation_donate, "method 'onInviteButtonClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInviteButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EarnFreeFoodModal target = this.target;
        // A second call throws instead of quietly doing nothing, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailsTextView = null;

        view.setOnClickListener(null);
        view = null;

        super.unbind();
    }
}
