/*
 * Lets the user adjust a tip and hands the chosen amount back to the activity that launched it.
 * onCreate reads a CheckoutContent from the launching intent and fills in the runner's photo, the
 * texts and the starting amount. It also takes the step size and the floor from the content's
 * action. The add and subtract buttons move the amount to the next or previous multiple of the
 * step, and updateTipValue clamps the result to the minimum. Confirming through the menu returns
 * the amount and its formatted text, which callers read with getTipFromResult and
 * getAmountFromResult.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.io.net.favor.models.Sum;
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent;
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContentAction;
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContentDisplay;
import com.nortavo.neighborfavor.ui.ToolbarActivity;
import com.nortavo.neighborfavor.ui.widgets.CircleTransformation;
import com.nortavo.neighborfavor.utils.MoneyUtils;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.squareup.picasso.Picasso;

public class TipActivity extends ToolbarActivity {
    @BindView(R.id.activity_tip_profile)
    ImageView runnerImage;
    @BindView(R.id.activity_tip_runner_name)
    TextView runnerName;
    @BindView(R.id.activity_tip_detail)
    TextView tipDetail;
    @BindView(R.id.tip_disclaimer)
    TextView tipDisclaimer;
    @BindView(R.id.activity_tip_amount)
    TextView tipAmountView;
    @BindView(R.id.minimum_tip_error)
    TextView minTipError;
    @BindView(R.id.button_add_tip)
    View addTipButon;
    @BindView(R.id.button_subtract_tip)
    View subtractTipButton;

    /**
     * Filled in onCreate from the intent extra. The launching intent must carry it, because
     * onCreate reads content.action right after without a check.
     */
    private CheckoutContent content;

    /**
     * The step for both buttons. It stays zero when the action has no incrementValue, and then
     * both buttons do nothing.
     */
    private int incrementAmount;
    /**
     * The tip can never go below this. It is zero when the action gives no minimum.
     */
    private int minimumAmount;
    /**
     * This holds the amount in whatever unit Sum.getAmount uses. currentTipDisplayValue holds its
     * formatted text without a currency symbol, and updateTipValue keeps the two in step.
     */
    private int currentTipValue;
    private String currentTipDisplayValue;

    public static Intent create(Context context, CheckoutContent content) {
        Intent intent = new Intent(context, TipActivity.class);
        // Stored under the same key that onCreate reads. The cast needs CheckoutContent to be
        // Parcelable at runtime.
        intent.putExtra("key_content_action", (Parcelable) content);
        return intent;
    }

    public static String getTipFromResult(Intent intent) {
        return intent.getStringExtra("tip");
    }

    public static int getAmountFromResult(Intent intent) {
        // Gives 0 when the result carries no amount.
        return intent.getIntExtra("amount", 0);
    }

    @Override
    public String getScreenId() {
        return "tracking_pay_tip";
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tip;
    }

    @Override
    protected void inject(SessionComponent sessionComponent) {
        sessionComponent.inject(this);
    }

    @Override
    protected void inject(View view) {}

    // region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("key_content_action")) {
            content = getIntent().getExtras().getParcelable("key_content_action");
        }

        setTitle(R.string.edit_tip);
        setToolbarIndicatorClose();

        CheckoutContentAction action = content.action;
        if (action != null && action.display != null) {
            CheckoutContentDisplay display = action.display;
            if (display.images != null && !StringUtils.isEmptyOrWhiteSpace(display.images.profileImageUrl)) {
                Picasso.get()
                        .load(display.images.profileImageUrl)
                        .transform(new CircleTransformation())
                        .placeholder(R.drawable.ic_avatar_blank)
                        .into(runnerImage);
            }
            runnerName.setText(display.title);
            tipDetail.setText(display.subtitle);
            tipDisclaimer.setText(display.disclaimer);

            Sum value = content.value;
            if (value != null) {
                tipAmountView.setText(value.getDisplay());
                currentTipValue = content.value.getAmount();
                currentTipDisplayValue = MoneyUtils.getFormattedPriceNoSymbol(currentTipValue);
            }

            Sum incrementValue = action.incrementValue;
            if (incrementValue != null) {
                incrementAmount = incrementValue.getAmount();
            }


            Sum minimum = action.minimum;
            if (minimum != null) {
                minimumAmount = minimum.getAmount();
            }

            minTipError.setText(display.errorMessage);
            // Uses the same rule as updateTipValue: subtract is enabled only when the amount is
            // strictly above the minimum, so an amount equal to the minimum counts as already at
            // the floor.
            if (currentTipValue > minimumAmount) {
                minTipError.setVisibility(View.INVISIBLE);
                subtractTipButton.setEnabled(true);
            } else {
                subtractTipButton.setEnabled(false);
                minTipError.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favor_tip_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This menu item confirms the tip; it does not raise it.
        if (item.getItemId() == R.id.menu_favor_tip_add) {
            onConfirmClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    private void onConfirmClicked() {
        // Returns both the formatted text and the raw amount, so the caller can show one and send
        // the other.
        setResult(Activity.RESULT_OK, new Intent().putExtra("tip", currentTipDisplayValue).putExtra("amount", currentTipValue));
        finish();
    }

    //region Edit Tip Amount
    @OnClick(R.id.button_add_tip)
    public void onIncreaseClicked() {
        // With a zero step the modulo below would throw ArithmeticException, so the click is
        // ignored.
        if (incrementAmount == 0) {
            return;
        }
        int initialTipAmount = currentTipValue;
        int newAmount;
        // Rounds up to the next multiple of the step. With a step of 100, 250 becomes 300 (diff is
        // 100 minus 50), and 300 becomes 400.
        if (initialTipAmount % incrementAmount == 0) {
            newAmount = initialTipAmount + incrementAmount;
        } else {
            int diff = incrementAmount - initialTipAmount % incrementAmount;
            newAmount = initialTipAmount + diff;
        }

        updateTipValue(newAmount);
    }

    @OnClick(R.id.button_subtract_tip)
    public void onDecreaseClicked() {
        if (incrementAmount == 0) {
            return;
        }
        int initialTipAmount = currentTipValue;
        // Rounds down to the previous multiple of the step. With a step of 100, 250 becomes 200
        // and 300 also becomes 200.
        int factor = initialTipAmount % incrementAmount;
        int mod = factor != 0 ? factor : incrementAmount;

        int newAmount = initialTipAmount - mod;
        updateTipValue(newAmount);
    }

    private void updateTipValue(int newAmount) {
        // An amount at or below the minimum is replaced by the minimum itself. For example, with a
        // minimum of 500 and a step of 100, subtracting from 600 gives 500, which is not above
        // 500, so the value is set to 500 and subtract is disabled. Increases are clamped the same
        // way.
        if (newAmount > minimumAmount) {
            currentTipValue = newAmount;
            minTipError.setVisibility(View.INVISIBLE);
            subtractTipButton.setEnabled(true);
        } else {
            currentTipValue = minimumAmount;
            subtractTipButton.setEnabled(false);
            minTipError.setVisibility(View.VISIBLE);
        }

        // The display text is rebuilt from the clamped value, so the result extras always match
        // what is shown on screen.
        currentTipDisplayValue = MoneyUtils.getFormattedPriceNoSymbol(currentTipValue);
        tipAmountView.setText(String.valueOf(currentTipDisplayValue));

    }
    //endregion
}
