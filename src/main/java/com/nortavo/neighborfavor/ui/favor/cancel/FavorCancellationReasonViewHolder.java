/*
 * Shows the cancellation reasons as radio buttons in one RadioGroup. Each onBind rebuilds the
 * buttons from the given list, styles each one, and attaches a listener that passes a reason to
 * the adapter listener when its button becomes checked. The group keeps only one button checked,
 * so the owner's latest callback is the current choice.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellationReason;

import java.util.List;

public class FavorCancellationReasonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.activity_favor_cancel_reason_vh_checkbox)
    RadioGroup radioGroup;

    public static FavorCancellationReasonViewHolder favorCancellationReasonViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_favor_cancel_reason_vh, parent, false);

        return new FavorCancellationReasonViewHolder(view);

    }

    public FavorCancellationReasonViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

    }

    /**
     * Replaces whatever the group already holds with one radio button per reason. An empty list
     * leaves the group empty.
     */
    public void onBind(List<FavorCancellationReason> favorCancellationReasons, FavorCancellationAdapterListener favorCancellationAdapterListener) {

        // The old selection is cleared and the old buttons removed, so a rebound holder starts
        // with no reason checked and no leftover buttons.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();

        for (FavorCancellationReason reason : favorCancellationReasons) {

            // The radio buttons get no ids here.
            AppCompatRadioButton checkbox = new AppCompatRadioButton(itemView.getContext());

            checkbox.setText(reason.getReason());

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // The 20 margin is in raw pixels, while the text size below is in sp.
            layoutParams.topMargin = 20;
            checkbox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // One state, enabled, is mapped to blue_2, which tints the button circle.
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_enabled}, // enabled
            };


            int[] colors = new int[] {
                    itemView.getResources().getColor(R.color.blue_2),
            };

            ColorStateList myList = new ColorStateList(states, colors);

            checkbox.setSupportButtonTintList(myList);

            // The lambda keeps the reason from this pass of the loop, so each button reports its
            // own reason.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                // Unchecking also fires this listener. Returning early means only a reason that
                // has just been checked is reported.
                if (!isChecked) return;

                favorCancellationAdapterListener.onReasonSelected(reason);

            });

            checkbox.setTextColor(itemView.getResources().getColor(R.color.black_4));

            radioGroup.addView(checkbox, layoutParams);

        }

    }
}
