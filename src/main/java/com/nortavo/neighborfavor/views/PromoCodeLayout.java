/*
 * Wraps a promo code entry field, an add button and a credit confirmation group in a layout built
 * from view_promo_code_layout. Text changes, focus changes and a blank credit value all go through
 * setActionButtonView, which restores the entry state. A non-blank credit value locks the field
 * and shows the credit group instead.
 */
package com.nortavo.neighborfavor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.utils.StringUtils;

public class PromoCodeLayout extends ConstraintLayout implements FavorEditText.FavorEditTextListener {

    @BindView(R.id.promo_code_field)
    FavorEditText promoCodeField;

    @BindView(R.id.bonus_credit)
    TextView bonusCredit;

    @BindView(R.id.add_promo_code)
    Button addPromoCodeButton;

    @BindView(R.id.credit_added_group)
    Group creditAddedGroup;

    @BindView(R.id.green_check)
    View greenCheck;

    /**
     * This two-argument constructor is the one used when the layout is inflated from XML; init
     * runs at once so the children exist before any caller uses them.
     */
    public PromoCodeLayout(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    public void init() {
        // Inflating with this as the root attaches the children directly to this layout.
        View view = ViewGroup.inflate(getContext(), R.layout.view_promo_code_layout, this);

        // Binding must come before the listener call below, because promoCodeField is null until
        // bound.
        ButterKnife.bind(this, view);
        promoCodeField.setFavorEditTextListener(this);
        setActionButtonView();
    }

    @OnTextChanged(R.id.promo_code_field)
    public void onPromoTextChanged() {
        setActionButtonView();
    }

    /**
     * Every call re-enables the field and hides the credit group, so it also undoes the state set
     * by setPromoCodeUSDValue.
     */
    public void setActionButtonView() {
        promoCodeField.setEnabled(true);
        creditAddedGroup.setVisibility(GONE);

        // The add button shows only while the field has text and focus
        if (StringUtils.isNonEmpty(promoCodeField.getText().toString()) && promoCodeField.getText().toString().length() > 0 && promoCodeField.isFocused()) {
            addPromoCodeButton.setVisibility(VISIBLE);
        }
        else {
            addPromoCodeButton.setVisibility(GONE);
        }
    }

    @Override
    public void onFocusChanged(View view, boolean focused) {
        setActionButtonView();
    }

    /**
     * A null, empty or whitespace-only value returns to the entry state; any other value, such as
     * "5.00", is inserted into the credit_added string and shown with the field locked.
     */
    public void setPromoCodeUSDValue(String USDValue) {
        if (StringUtils.isEmptyOrWhiteSpace(USDValue)) {
            setActionButtonView();
        }
        else {
            String creditAmountText = getResources().getString(R.string.credit_added, USDValue);
            addPromoCodeButton.setVisibility(GONE);
            promoCodeField.setEnabled(false);
            creditAddedGroup.setVisibility(VISIBLE);
            bonusCredit.setText(creditAmountText);
        }
    }
}
