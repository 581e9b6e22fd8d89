/*
 * Shows the checkout review screen for the current cart and forwards user actions to an injected
 * presenter, which calls back through the view-interface methods to fill in the address, items,
 * estimate, cards, warnings, leave-at-door and ID sections. Two copies of the order-action bar are
 * kept in step: a filler copy inside the scroll content and a sticky copy at the bottom. Both get
 * the same order click, spinner adapter and listeners, while a draw listener and a scroll listener
 * decide which copy is visible. Each onResume blocks touches with a progress state and asks the
 * presenter to refresh. Results from the address, warning and estimate screens come back through
 * onActivityResult, keyed by the request codes below. An outstanding warning survives recreation
 * through the saved-instance bundle, and the leave-at-door choice is mirrored into shared
 * preferences until an order succeeds.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldabex.mobile.fortersdk.AldabexSDK;
import com.aldabex.mobile.fortersdk.models.NavigationType;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.bl.session.CardState;
import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.exceptions.PrimetimeUpdatedException;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.analytics.AnalyticsElement;
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId;
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId;
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventName;
import com.nortavo.neighborfavor.io.analytics.AnalyticsScreenId;
import com.nortavo.neighborfavor.io.net.favor.responses.Action;
import com.nortavo.neighborfavor.io.net.favor.responses.Announcement;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMappersKt;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.model.Cart;
import com.nortavo.neighborfavor.network.request.OrderItem;
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse;
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence;
import com.nortavo.neighborfavor.tools.analytics.ImpressionAnalyticsEvent;
import com.nortavo.neighborfavor.feature.order.review.data.api.StatusUpdateAnalyticsEvent;
import com.nortavo.neighborfavor.ui.address.detail.AddressMode;
import com.nortavo.neighborfavor.ui.order.interactors.LegacyOrderMappings;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard;
import com.nortavo.neighborfavor.ui.ToolbarActivity;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity;
import com.nortavo.neighborfavor.ui.base.LocationAwareAuthorizedErrorHandler;
import com.nortavo.neighborfavor.ui.favor.CardSpinnerAdapter;
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.menu.BannerAlert;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.widgets.FavorBannerWarning;
import com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog.FavorBottomSheetDialog;
import com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog.FavorBottomSheetDialogListener;
import com.nortavo.neighborfavor.utils.DialogUtils;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.PermissionUtils;
import com.nortavo.neighborfavor.utils.SingleClickListener;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.nortavo.neighborfavor.utils.ViewUtils;
import com.nortavo.neighborfavor.utils.WarningUtil;
import com.nortavo.neighborfavor.views.FavorDialog;

import java.util.List;

import javax.inject.Inject;

import rx.exceptions.OnErrorThrowable;
import kotlin.coroutines.Continuation;

/** Presentational layer of the Place Order details */
public class OrderReviewActivity extends ToolbarActivity
        implements OrderReviewInterface, FavorBottomSheetDialogListener {
    /**
     * Request code for the saved-address screen. Any return under this code, including a cancel,
     * clears the cached estimate and refreshes.
     */
    public static final int DETAILS_ACTION = 1;
    /**
     * Request code for the full warning screen. Only a RESULT_OK return clears the outstanding
     * warning and tells the presenter to place the order on its next refresh.
     */
    private static final int WARNING_ACTION = 2;
    /**
     * Request code for the estimate screen. The returned intent is expected to carry
     * KEY_ESTIMATE_ACTION.
     */
    private static final int RESULT_ESTIMATE_MODIFICATION = 3;
    /**
     * Extra read in onActivityResult. "order" and "card" are matched ignoring case, and any other
     * value only shows a snackbar.
     */
    public static final String KEY_ESTIMATE_ACTION = "key_estimate_action";

    @BindView(R.id.order_review_subtotal_view)
    View estimateSubTotalView;
    @BindView(R.id.estimate_subtotal_amount)
    TextView estimateSubTotalAmount;
    @BindView(R.id.order_review_tip_view)
    View estimateTipView;
    @BindView(R.id.suggested_tip_amount)
    TextView estimateTipAmount;
    @BindView(R.id.order_review_estimate_action)
    TextView estimateAction;
    @BindView(R.id.order_review_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.order_review_delivery_address)
    TextView deliveryAddress;
    @BindView(R.id.order_review_delivery_action)
    TextView deliveryAddressAction;
    @BindView(R.id.order_review_address_notes)
    EditText addressNotes;
    @BindView(R.id.order_review_address_notes_action)
    TextView addressNotesAction;
    @BindView(R.id.order_view_items) RecyclerView orderItemsView;
    /**
     * Bottom-anchored copy of the order bar. It replaces the filler copy when the content fits on
     * screen, or once the user has scrolled down to the filler's position.
     */
    @BindView(R.id.order_action_sticky) OrderActionView stickyOrderActions;
    @BindView(R.id.scroll_view) NestedScrollView scrollView;
    /**
     * Copy of the order bar laid out at the end of the scrolling content. It is kept INVISIBLE
     * rather than GONE when hidden, so the content height does not change.
     */
    @BindView(R.id.order_action_filler) OrderActionView fillerOrderActions;
    @BindView(R.id.notes_container) ConstraintLayout addressNotesLayout;
    /**
     * Holds the banner alerts built in showWarnings. It is hidden again by hideWarning.
     */
    @BindView(R.id.warning_banners_view) FavorBannerWarning warningBannersView;
    @BindView(R.id.leave_at_door_tooltip) ImageView leaveAtDoorTooltip;
    @BindView(R.id.leave_at_door_view) View leaveAtDoorView;
    @BindView(R.id.leave_at_door_text) TextView leaveAtDoorText;
    /**
     * Leave-at-door row, shown or hidden as a whole by showLeaveAtDoor.
     */
    @BindView(R.id.leave_at_door_group) Group leaveAtDoorGroup;
    @BindView(R.id.delivery_location_warning_group) Group deliveryLocationWarningGroup;
    @BindView(R.id.leave_at_door_checkbox) CheckBox leaveAtDoorToggle;

    @BindView(R.id.id_verification_group) Group idGroup;
    @BindView(R.id.order_review_id_verification_description) TextView idConfirmationDescription;
    @BindView(R.id.order_review_id_verification_title) TextView idConfirmationTitle;

    /**
     * Receives every order, card, promo, note and delivery-location change made here, and drives
     * the view through the OrderReviewInterface callbacks after bind.
     */
    @Inject OrderReviewPresenter presenter;
    @Inject WarningsRepository warningsRepository;
    @Inject IDVerificationData idVerificationData;
    @Inject ActiveMarketProvider activeMarketProvider;
    @Inject SharedPreferences sharedPreferences;
    @Inject CartManager cartManager;
    @Inject EstimateManager estimateManager;
    @Inject NetworkCacheHandler networkCacheHandler;

    /**
     * Set only by the scroll listener and never reset. Once it is true, the draw listener stops
     * moving the order bar back to the filler position.
     */
    private boolean stickyButtonsSet;
    private FavorBottomSheetDialog favorBottomSheetDialog;
    /**
     * Warning the presenter reported through showOutstandingWarning. It is restored in onCreate,
     * saved in onSaveInstanceState, and cleared when the warning screen returns RESULT_OK.
     */
    private Warning outStandingWarning;
    /**
     * Cart source read once in onCreate. It is sent with the order-press analytic and passed to
     * the status screen after a successful order.
     */
    private String favorSource;
    /**
     * Built by setUpToolTip and shown by showLeaveAtDoorDisclaimer. The tooltip click that shows
     * it is only attached after it has been built.
     */
    private FavorDialog tooltipDialog;
    /**
     * Reset to false on every resume and set to true by showLocationWarning. If it is still false
     * when an order succeeds, a validation event with distance -1 is sent, which falls into the
     * failure branch.
     */
    private boolean hasLocationWarningCheckCompleted;
    /**
     * Read from the cart in onCreate. Its cached network data is evicted when the user declines a
     * primetime fee change.
     */
    private String merchantId;

    /**
     * Carries no extras, because the screen reads the cart from the injected CartManager.
     */
    public static Intent create(Context ctx) {
        return new Intent(ctx, OrderReviewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads back the same key onSaveInstanceState writes, so a pending warning survives a
            // configuration change or process recreation.
            outStandingWarning = (Warning) savedInstanceState.getSerializable("outstanding_warning");
        }
        AldabexSDK.getInstance().trackNavigation(NavigationType.CHECKOUT, "checkout_order_review");
        // The cart is read only here, so the source and merchant id stay as they were at creation
        // even if the cart changes later.
        Cart cart     = cartManager.getCart();
        favorSource   = cart.getSource();
        merchantId    = cart.getMerchantId();
        initializeToolbar();
        // Binding happens before onResume calls presenter.refresh, and that refresh is what fills
        // the sections through the view callbacks.
        presenter.bind(this);
        orderItemsView.setLayoutManager(new LinearLayoutManager(this));
        orderItemsView.addItemDecoration(new OrderDetailsItemDecoration(this));
        // Each bar gets its own SingleClickListener instance, but both run sendSourceAnalytic
        // followed by presenter.handleOrderClick.
        stickyOrderActions.setOrderOnClick(getOnClickListener());
        fillerOrderActions.setOrderOnClick(getOnClickListener());
        setUpAnchoredButtonsUX();
        favorBottomSheetDialog = FavorBottomSheetDialog
                .bindToActivity(this, R.string.enter_code, this);

        // The notes action label reads "save" while the field has focus and "edit" otherwise.
        // Losing focus also hides the keyboard; focus is cleared by dispatchTouchEvent or by the
        // action label.
        addressNotes.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                addressNotesAction.setText(getString(R.string.save).toLowerCase());
            } else {
                addressNotesAction.setText(getString(R.string.edit).toLowerCase());
                ViewUtils.hideKeyboard(this, addressNotes);
            }
        });
    }

    /**
     * The purpose of this method is to make the Order From and Cash/Card section, stick to the
     * bottom of the screen if the content drawn by the estimates is bigger than the screen. If
     * however this content is smaller than the screen then we want the button to anchor itself to
     * the content.
     */
    private void setUpAnchoredButtonsUX() {
        ViewTreeObserver vto = orderItemsView.getViewTreeObserver();
        ViewTreeObserver.OnDrawListener onDrawListener = getOnDrawListener();
        // The draw listener runs on every draw of the tree, so visibility is re-evaluated as the
        // estimate and items change height, until the scroll listener removes it.
        vto.addOnDrawListener(onDrawListener);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect rect = new Rect();
            scrollView.getDrawingRect(rect);
            Rect orderButtonScreenRect = new Rect();
            fillerOrderActions.getHitRect(orderButtonScreenRect);
            // The scroll view's drawing rect is offset by the scroll position. For example, a view
            // 800 high scrolled by 500 gives a bottom of 1300, and a filler bottom of 1250 would
            // switch to the sticky bar.
            if (!stickyButtonsSet && rect.bottom >= orderButtonScreenRect.bottom) {
                fillerOrderActions.setVisibility(View.INVISIBLE);
                stickyOrderActions.setVisibility(View.VISIBLE);
                stickyButtonsSet = true;
                // Removing the draw listener after the switch stops it from showing the filler
                // again on the next frame.
                orderItemsView.getViewTreeObserver().removeOnDrawListener(onDrawListener);
            }
        });
    }

    public ViewTreeObserver.OnDrawListener getOnDrawListener() {
        // If the content is taller than the viewport, the filler is shown only while the sticky
        // bar has not been taken over. If the content fits, the sticky bar shows and the filler
        // stays INVISIBLE, keeping its space.
        return ()-> {
            if (canScroll()) {
                if (!stickyButtonsSet) {
                    fillerOrderActions.setVisibility(View.VISIBLE);
                    stickyOrderActions.setVisibility(View.GONE);
                }
            } else {
                fillerOrderActions.setVisibility(View.INVISIBLE);
                stickyOrderActions.setVisibility(View.VISIBLE);
            }
        };
    }

    private boolean canScroll() {
        View child = scrollView.getChildAt(0);
        // This compares only the first child's height with the viewport. With no child, or before
        // layout when both heights are 0, it returns false, which shows the sticky bar.
        return child != null && child.getHeight() > scrollView.getHeight();
    }

    @Override
    protected Object getScreenAttributes(Continuation<? super Bundle> continuation) {
        return null;
    }

    public View.OnClickListener getOnClickListener() {
        // The analytic is sent before the presenter handles the order, so it is recorded even when
        // the order is blocked or fails.
        return new SingleClickListener() {
            @Override
            public void performClick(View view) {
                sendSourceAnalytic();
                presenter.handleOrderClick();
            }
        };
    }

    private void initializeToolbar() {
        setTitle(R.string.review_your_order);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DETAILS_ACTION) {
            // Dropping the estimate before refresh means the refresh cannot reuse an estimate from
            // before the address screen was opened.
            estimateManager.clearEstimate();
            presenter.refresh();
        } else if (requestCode == WARNING_ACTION && RESULT_OK == resultCode) {
            outStandingWarning = null;
            presenter.setOrderOnRefresh();
        } else if (requestCode == RESULT_ESTIMATE_MODIFICATION && null != data && data.hasExtra(
                KEY_ESTIMATE_ACTION)) {
            // Only the "card" action carries a PrettyCard parcelable. It is read under
            // key_estimate_card_default and handed to the presenter to apply on the next refresh.
            String modificationAction = data.getStringExtra(KEY_ESTIMATE_ACTION);
            if ("order".equalsIgnoreCase(modificationAction)) {
                presenter.setOrderOnRefresh();
            } else if ("card".equalsIgnoreCase(modificationAction)) {
                PrettyCard newCard = data.getParcelableExtra("key_estimate_card_default");
                presenter.updateCardOnRefresh(newCard);
            } else {
                Snackbar.make(findViewById(R.id.toolbar), "general back", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The window stays untouchable until the presenter calls showProgress(false). The location
        // check flag is reset so each visit records its own check.
        showProgress(true);
        presenter.refresh();
        hasLocationWarningCheckCompleted = false;
    }

    /** We apply special rules to ensure that the keyboard is dismissed correctly. */
    @Override
    public boolean dispatchTouchEvent( MotionEvent ev ) {
        // Only ACTION_DOWN is examined. When the notes field has focus and the touch falls outside
        // the notes container's on-screen rect, focus is cleared, which triggers the keyboard
        // hiding in the focus listener.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                addressNotesLayout.getGlobalVisibleRect(outRect);
                if (v.getId() == addressNotes.getId() &&
                        !outRect.contains((int)ev.getX(), (int)ev.getY())) {
                    addressNotes.clearFocus();
                }
            }
        }
        // The event is always passed on, so the touched view still gets the touch that cleared
        // focus.
        return super.dispatchTouchEvent( ev );
    }

    @Override
    public void showProgress(boolean visible) {
        getProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while loading; clearing it
        // restores input.
        if (visible) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void setDeliveryAddress(QualifiedAddress address, boolean showDeliveryAction) {
        // Ordering is re-enabled on both bars even when address is null. This undoes the disabling
        // done by unableToRefreshError and unableToSwitchCard.
        stickyOrderActions.enableOrder(true);
        fillerOrderActions.enableOrder(true);
        if (address != null) {
            // For example, complex "Oak Court", street "12 Main St" and apartment "4B" give "Oak
            // Court\n12 Main St #4B". Null complex or apartment parts are left out.
            String deliveryDetailsAddress = "";
            if (address.getComplexName() != null) {
                deliveryDetailsAddress += address.getComplexName() + "\n";
            }
            deliveryDetailsAddress += address.getStreetAddress();
            if (address.getApartment() != null) {
                deliveryDetailsAddress += " #" + address.getApartment();
            }
            deliveryAddress.setText(deliveryDetailsAddress);
            deliveryAddressAction.setVisibility(showDeliveryAction ? View.VISIBLE : View.GONE);
            // Saved notes are copied in only when the field is empty, so text the user already
            // typed is not overwritten by a later refresh.
            if (!StringUtils.isEmptyOrWhiteSpace(address.getNotes())
                    && TextUtils.isEmpty(addressNotes.getText())) {
                addressNotes.setText(address.getNotes());
            }
            addressNotesAction.setVisibility(TextUtils.isEmpty(addressNotes.getText()) ?
                    View.GONE : View.VISIBLE);
        }
        // Each keystroke is forwarded to the presenter as the full notes text, and the action
        // label is shown only while the text is non-empty.
        addressNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                addressNotesAction.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                presenter.updateDeliveryNotes(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressWarnings("unused") @OnClick(R.id.order_review_address_notes_action)
    public void onDeliveryNotesActionClicked() {
        // Posting runs the toggle after the current click is handled. When the field gains focus
        // and holds text, the cursor is placed at its end.
        addressNotes.post(() -> {
            if (addressNotes.hasFocus()) {
                addressNotes.clearFocus();
            } else {
                addressNotes.requestFocus();
                if (!StringUtils.isEmptyOrWhiteSpace(addressNotes.getText().toString())) {
                    addressNotes.setSelection(addressNotes.getText().toString().length());
                }
            }
        });
    }

    @SuppressWarnings("unused") @OnClick(R.id.order_review_delivery_address)
    public void onDeliveryAddressClicked() {
        analyticsEventManager.sendEvent(this, "change_address__press");
        // The screen is scoped to the cart's merchant and started with DETAILS_ACTION, so its
        // result clears the estimate and refreshes.
        startActivityForResult(SavedAddressActivity.Companion.createWithCart(this, LegacyOrderMappings.toMerchantId(cartManager.getCart()), false), DETAILS_ACTION);
    }

    @Override
    public void setOrderItems(int numItems, List<OrderItem> items) {
        // A new adapter is created on every call, replacing the previous item list.
        orderItemsView.setAdapter(new OrderReviewAdapter(numItems, items));
    }

    @SuppressWarnings("unused") @OnClick(R.id.order_review_promo_action)
    public void onPromoAddClicked() {
        analyticsEventManager.sendEvent(this, "promo_code_field__focused");
        // The bottom sheet bound in onCreate reports the entered text back through
        // onTextConfirmed.
        favorBottomSheetDialog.show();
    }

    @Override
    public void onTextConfirmed(String text) {
        analyticsEventManager.sendEvent(this, "promo_code__submitted");
        // The entered text goes to the presenter unchanged as a promo code.
        presenter.addPromoCode(text);
    }

    @Override
    public void showPromoSuccess(String code) {
        Dialog dialog = new FavorDialog.Builder(this, getString(R.string.promo_code_added),
                getString(R.string.promo_code_added_body, code))
                .setAction(new FavorDialog.DialogAction(getString(R.string.dialog_ok),
                        v -> {}))
                .build();
        dialog.show();
        // After a promo is added, the estimate section goes back to the calculate state with
        // subtotal and tip hidden, as setEstimate does for a null estimate.
        estimateAction.setText(R.string.lowercase_calculate);
        estimateSubTotalView.setVisibility(View.GONE);
        estimateTipView.setVisibility(View.GONE);
    }

    @Override public void showPromoError(Warning warning) {
        // The warning is converted to the newer warning model for the dialog. An action click
        // sends both the generic modal dismissal and the promo failure event, and dismissal is
        // routed to onDialogDismiss.
        Dialog dialog = DialogUtils
                .createDialogForWarning(this, WarningMappersKt.toCurrentWarning(warning), false, true, new DialogUtils.DialogActionClickListener() {

                    @Override public void onActionClicked(Bundle dialogAttributes, com.nortavo.neighborfavor.data.favor.api.models.warning.Action action) {
                        analyticsEventManager.sendEvent(OrderReviewActivity.this, "modal__dismissed", dialogAttributes);
                        analyticsEventManager.sendEvent(OrderReviewActivity.this, "promo_code_failure__dismissed", getPromoErrorAttributes(dialogAttributes, warning));
                    }

                    @Override public void onDialogDismissed() {
                        OrderReviewActivity.this.onDialogDismiss();
                    }
                });

        dialog.show();
        // Registers the shown dialog by warning id; getScreenId reports the modal screen while a
        // dialog is visible.
        onDialogShown(warning.getId());
    }

    /**
     * Only the warning_id and action_title keys present in the dialog attributes are copied. The
     * warning must have an announcement, since its description becomes error_message.
     */
    private Bundle getPromoErrorAttributes(Bundle dialogAttributes, Warning warning) {
        Bundle bundle = new Bundle();

        if (dialogAttributes.containsKey("warning_id")) {
            bundle.putString("warning_id", dialogAttributes.getString("warning_id"));
        }
        if (dialogAttributes.containsKey("action_title")) {
            bundle.putString("action_title", dialogAttributes.getString("action_title"));
        }
        bundle.putString("error_message", warning.getAnnouncement().getDescription());
        return bundle;
    }

    @Override
    public void showGenericPromoError(String error) {
        // A null message gives only a generic snackbar and no analytics.
        if (error != null) {

            Dialog dialog = new FavorDialog.Builder(this, getString(R.string.whoops), error)
                    .setAction(new FavorDialog.DialogAction(getString(R.string.dialog_ok),
                            v -> {}))
                    .setIsCancelable(true)
                    .build();

            // The dialog is cancelable, so this failure event is sent on any dismissal, including
            // back or an outside tap, not only on the OK button.
            dialog.setOnDismissListener(dialog1 -> {
                Bundle bundle = new Bundle();
                bundle.putString("error_message", error);
                analyticsEventManager.sendEvent(this, "promo_code_failure__dismissed", bundle);
            });

            dialog.show();

        } else {
            Snackbar.make(orderItemsView, R.string.generic_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("unused") @OnClick(R.id.order_review_estimate_action)
    public void onEstimateClicked() {
        // The estimate screen gets the presenter's current delivery address. Its answer arrives
        // under RESULT_ESTIMATE_MODIFICATION.
        startActivityForResult(
                OrderEstimateActivity.create(this, presenter.getDeliveryAddress()),
                RESULT_ESTIMATE_MODIFICATION);
    }

    @Override
    public void setEstimate(EstimateResponse estimateResponse) {
        if (estimateResponse != null) {
            // A non-null estimate switches the action to "view". The subtotal and tip rows are
            // made visible only when their values are present.
            estimateAction.setText(R.string.lowercase_view);
            if (estimateResponse.getSubtotal() != null) {
                estimateSubTotalView.setVisibility(View.VISIBLE);
                estimateSubTotalAmount
                        .setText(estimateResponse.getSubtotal().value.getDisplay());
            }
            if (estimateResponse.getSuggestedTip() != null) {
                estimateTipView.setVisibility(View.VISIBLE);
                estimateTipAmount
                        .setText(estimateResponse.getSuggestedTip().value.getDisplay());
            }
            // An impression event is sent on every call with a non-null estimate, including
            // repeated refreshes.
            analyticsEventManager.sendEvent(new ImpressionAnalyticsEvent(AnalyticsScreenId.CHECKOUT_ORDER_REVIEW.getScreenId(),
                    AnalyticsEventId.ORDER_ESTIMATE_DISPLAYED.getEventId(), AnalyticsElementId.ORDER_ESTIMATE_CELL.getElementId(),
                    new Bundle(), AnalyticsEventName.IMPRESSION.getEventName()));
        } else {
            estimateAction.setText(R.string.lowercase_calculate);
            estimateSubTotalView.setVisibility(View.GONE);
            estimateTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleCardState(final CardState state) {
        List<CreditCard> creditCards = Lists.newArrayList();
        // Each stored card is converted with its own street and zipcode. The resulting adapter is
        // shared by both bars so they list the same cards.
        for (PrettyCard card : state.getCardJsonList()) {
            creditCards.add(card.toCreditCard(card.getStreet(), card.getZipcode()));
        }
        final CardSpinnerAdapter adapter = new CardSpinnerAdapter(this, creditCards, null);
        stickyOrderActions.setSpinnerAdapter(adapter);
        fillerOrderActions.setSpinnerAdapter(adapter);

        final AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (state.getCardJsonList() == null) {
                    return;
                }
                // A position equal to the card count is one past the last card. For example, with
                // two cards, position 2 opens the add-card screen instead of selecting a card.
                if (position == state.getCardJsonList().size()) {
                    startActivity(OrderAddCardActivity.newInstance(OrderReviewActivity.this, false, LegacyOrderMappings.toMerchantId(cartManager.getCart())));
                } else {
                    // The adapter moved the default card to the top of its own list, so the row's card is found by id.
                    String cardId = adapter.getItem(position).getId();
                    PrettyCard card = Iterables.find(state.getCardJsonList(), c -> cardId.equals(c.getId()));
                    // Picking the card that is already the default returns early, so the presenter
                    // is only asked to change cards on a real change.
                    if (state.getDefaultCard().equals(card)) {
                        return;
                    }
                    presenter.setDefaultCard(card, true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        stickyOrderActions.setSpinnerItemSelected(listener);
        fillerOrderActions.setSpinnerItemSelected(listener);

        View.OnTouchListener touchListener = (v, event) -> {
            // Only ACTION_UP is logged, and returning false leaves the touch unconsumed so the
            // spinner still opens.
            if (MotionEvent.ACTION_UP == event.getAction()) {
                analyticsEventManager.sendEvent(this, "cc_change__press");
            }
            return false;
        };
        stickyOrderActions.setSpinnerTouchListener(touchListener);
        fillerOrderActions.setSpinnerTouchListener(touchListener);
    }

    @Override
    public void showWarnings(List<Warning> warnings) {
        List<BannerAlert> bannerAlerts = Lists.newArrayList();
        // Only warnings with a banner become alerts. The banner view is still made visible when
        // none qualify.
        for (Warning warning : warnings) {
            if (warning.getBanner() != null) {
                bannerAlerts.add(createBannerWarning(warning));
            }
        }
        warningBannersView.setWarnings(bannerAlerts);
        warningBannersView.setVisibility(View.VISIBLE);
        // Scrolls to the top so the banners are in view after each update.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void hideWarning() {
        warningBannersView.setVisibility(View.GONE);
    }

    private BannerAlert createBannerWarning(final Warning warning) {
        // The shown event is sent whenever a banner is built, so each showWarnings call logs every
        // banner again.
        analyticsEventManager.sendEvent(this, "warning_banner__shown", getWarningAttributes(warning));

        // The banner gets a click action only when the warning has an announcement. The action
        // marks the warning seen, logs the press and opens it without the continue option.
        return new BannerAlert(
                warning.getBanner().getTitle(),
                warning.getBanner().getIconUrl(),
                warning.getAnnouncement() != null ? () -> {
                    presenter.updateCartWarningSeen(warning);

                    analyticsEventManager.sendEvent(this, "warning_banner__press", getWarningAttributes(warning));
                    handleWarningClickAction(warning, false);
                } : null);
    }

    private Bundle getWarningAttributes(Warning warning) {
        Bundle bundle = new Bundle();
        bundle.putString("warning_id", warning.getId());

        return bundle;
    }

    private void handleWarningClickAction(final Warning warning, boolean canContinue) {
        // The "market-primetime" warning is recorded as acknowledged every time it is handled,
        // before anything is displayed.
        if ("market-primetime".equalsIgnoreCase(warning.getId())) {
            warningsRepository.setWarningAcknowledged(warning);
        }
        Announcement announcement = warning.getAnnouncement();
        if (announcement != null) {
            // Warnings with suggestion categories open the full warning screen. With canContinue,
            // the outstanding warning is marked seen and the result returns under WARNING_ACTION;
            // without it, a no-continue variant opens and no result is awaited.
            if (announcement.getMeta()!= null && announcement.getMeta().getSuggestionCategories() != null) {
                if (canContinue) {
                    presenter.updateCartWarningSeen(outStandingWarning);
                    Intent intent = NewWarningActivity.Companion.create(this, WarningMappersKt.toCurrentWarning(warning));
                    startActivityForResultSlideUp(intent, WARNING_ACTION);
                } else {
                    startActivitySlideRight(NewWarningActivity.Companion.createNoContinue(this, WarningMappersKt.toCurrentWarning(warning)));
                }
            } else {
                // Other announcements become a dialog. Its third argument is true only when the
                // active market provider has a last value. A warning without an announcement does
                // nothing.
                Dialog dialog = DialogUtils.createDialogForWarning(
                    this,
                    WarningMappersKt.toCurrentWarning(warning),
                    activeMarketProvider.readLastValue() != null,
                    true,
                    getDialogClickListener());
                dialog.show();
                onDialogShown(warning.getId());
            }
        }
    }

    private DialogUtils.DialogActionClickListener getDialogClickListener() {
        return new DialogUtils.DialogActionClickListener() {
            @Override
            public void onActionClicked(Bundle attributes, com.nortavo.neighborfavor.data.favor.api.models.warning.Action action) {
                // An action click sends only the generic modal dismissal; closing the dialog is
                // routed to onDialogDismiss.
                analyticsEventManager.sendEvent(OrderReviewActivity.this, "modal__dismissed", attributes);
            }

            @Override
            public void onDialogDismissed() {
                OrderReviewActivity.this.onDialogDismiss();
            }
        };
    }

    @Override
    public void showOutstandingWarning(Warning warning) {
        // The warning is stored before handling because the canContinue branch marks
        // outStandingWarning as seen, and the field must survive recreation until the warning
        // screen returns RESULT_OK.
        outStandingWarning = warning;
        handleWarningClickAction(warning, true);
    }

    @Override
    public void showBlockingWarningError() {
        Snackbar.make(orderItemsView, R.string.order_see_banner_blocking, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void unableToRefreshError(Throwable exception) {
        FavorLog.w(exception, "Error loading favor details");
        Snackbar.make(orderItemsView, R.string.could_not_load_favor_details, Snackbar.LENGTH_SHORT).show();
        // Both bars stay disabled until setDeliveryAddress enables them again.
        stickyOrderActions.enableOrder(false);
        fillerOrderActions.enableOrder(false);
    }

    @Override
    public void unableToSwitchCard(Throwable exception) {
        stickyOrderActions.enableOrder(false);
        fillerOrderActions.enableOrder(false);
        // The dialog body comes from a generic message derived from the exception. Ordering is
        // disabled in the same way as a failed refresh.
        String message = WarningUtil.getGenericMessageFromException(exception);
        new FavorDialog.Builder(this, getString(R.string.error_switching_cards), message)
                .build()
                .show();
    }

    @Override
    public void confirmAddress(UnqualifiedAddress unqualifiedAddress) {
        // Only place id, street, city, state, postal code and coordinates are taken from the
        // unqualified address; the other fields are null, empty or false. The detail screen opens
        // in add mode.
        startActivitySlideUp(AddressDetailActivity.Companion.createWithCart(this, LegacyOrderMappings.toMerchantId(cartManager.getCart()), new com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress(
                null,
                unqualifiedAddress.getPlaceId(),
                unqualifiedAddress.getStreetAddress(),
                unqualifiedAddress.getCity(),
                unqualifiedAddress.getState(),
                unqualifiedAddress.getPostalCode(),
                null,
                null,
                null,
                unqualifiedAddress.getLat(),
                unqualifiedAddress.getLng(),
                false,
                "",
                "",
                null,
                "",
                "",
                null,
                null),
                AddressMode.ADD)
        );
        // This screen is finished, so the user does not return to it from the address detail
        // screen.
        finish();
    }

    @Override
    public void showLeaveAtDoor(boolean show, boolean isChecked, Warning warning) {
        if (show) {
            leaveAtDoorGroup.setVisibility(View.VISIBLE);
            // On the first call the toggle has no listener yet, so setChecked fires no press
            // analytics. The direct call still pushes the state to the presenter and preferences.
            leaveAtDoorToggle.setChecked(isChecked);
            handleDeliveryLocationChange(isChecked);

            leaveAtDoorToggle.setOnCheckedChangeListener((buttonView, isChecked1) ->
                    setLeaveAtDoorToggle(isChecked1));
            // Tapping anywhere on the row flips the checkbox, which goes through the change
            // listener above.
            leaveAtDoorView.setOnClickListener((View v) -> leaveAtDoorToggle.toggle());

            if(warning != null) {
                setUpToolTip(warning.getAnnouncement());
            } else {
                leaveAtDoorTooltip.setVisibility(View.GONE);
            }
        } else {
            leaveAtDoorTooltip.setVisibility(View.GONE);
            leaveAtDoorGroup.setVisibility(View.GONE);
        }
    }

    public void setLeaveAtDoorToggle(boolean isSetChecked) {
        // Applies the change first, then sends a generic press event whose attributes name the
        // toggle and its new checked state.
        handleDeliveryLocationChange(isSetChecked);

        Bundle attrs = new Bundle();
        attrs.putString("event_id", "delivery_location_toggle__press");
        attrs.putString("element_id", "delivery_location_toggle");
        attrs.putBoolean("is_now_checked", isSetChecked);
        analyticsEventManager.sendEvent(this, "press", attrs);
    }

    public void handleDeliveryLocationChange(boolean isSetChecked) {
        // The presenter receives "leave-at-door" when checked and an empty string when unchecked;
        // the label's font weight shows which one is active.
        if (isSetChecked) {
            presenter.setDeliveryLocation("leave-at-door");
            leaveAtDoorText.setTypeface(ResourcesCompat.getFont(this, R.font.font_medium));
        } else {
            presenter.setDeliveryLocation("");
            leaveAtDoorText.setTypeface(ResourcesCompat.getFont(this, R.font.font_book));
        }
        // The choice is stored under contactless_delivery. onOrderSuccess removes it once an order
        // is placed.
        sharedPreferences.edit().putBoolean("contactless_delivery", isSetChecked).apply();
    }

    @Override
    public void showIdConfirmation(IDVerifyMetaResponse meta) {
        // The ID section shows only after a successful upload, using the review title and
        // description from the meta.
        if(idVerificationData.hasUploadSuccess()) {
            idGroup.setVisibility(View.VISIBLE);
            idConfirmationTitle.setText(meta.getReview().getTitle());
            idConfirmationDescription.setText(meta.getReview().getDescription());
        } else {
            idGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLocationWarning(boolean show, double distance) {
        if (show) {
            deliveryLocationWarningGroup.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the warning's space, so the layout does not shift
            // between results.
            deliveryLocationWarningGroup.setVisibility(View.INVISIBLE);
        }
        // Marking the check completed stops onOrderSuccess from sending its own failure event.
        // This call reports with an empty favor id.
        hasLocationWarningCheckCompleted = true;
        this.sendLocationWarningAnalytics("", show, distance);
    }

    public void setUpToolTip(Announcement warningAnnouncement) {
        if (warningAnnouncement != null) {
            // The dialog's single button uses the first announcement action's title, if there is
            // one, and has no click handler.
            List<Action> actions = warningAnnouncement.getActions();
            tooltipDialog = new FavorDialog.Builder(this, warningAnnouncement.getTitle(),
                    warningAnnouncement.getDescription())
                    .setAction(new FavorDialog.DialogAction(actions == null || actions.isEmpty() ? null
                            : actions.get(0).getTitle(), null))
                    .build();
            // The tooltip icon shows only when an announcement exists. Its click opens the dialog
            // built just above and logs the announcement id.
            leaveAtDoorTooltip.setVisibility(View.VISIBLE);
            leaveAtDoorTooltip.setOnClickListener(v ->
                    showLeaveAtDoorDisclaimer(warningAnnouncement.getId()));
        } else {
            leaveAtDoorTooltip.setVisibility(View.GONE);
        }
    }

    public void showLeaveAtDoorDisclaimer(String id) {
        // Relies on tooltipDialog from setUpToolTip. Only the tooltip click listener set there
        // calls this method.
        tooltipDialog.show();
        Bundle attrs = new Bundle();
        attrs.putString("event_id", "delivery_location_tooltip_press");
        attrs.putString("element_id", "delivery_location_tooltip");
        attrs.putString("warning_id", id);
        analyticsEventManager.sendEvent(this, "press", attrs);
    }

    @Override
    public void showAddressRequiredError() {
        Snackbar
                .make(orderItemsView, R.string.select_address_before_order, Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void orderError(Throwable exception) {
        // A new handler is created for each error. It hides progress before deciding how to report
        // the error.
        OrderFavorErrorHandler errorHandler = new OrderFavorErrorHandler(abManager, this);
            errorHandler.call(exception);
    }

    /**
     * Unwraps one level of OnErrorThrowable to reach its cause. A primetime change is handled
     * locally and every other error goes to the base location-aware handler.
     */
    private class OrderFavorErrorHandler extends LocationAwareAuthorizedErrorHandler {

        OrderFavorErrorHandler(ABManager abManager, Activity activity) {
            super(activity);
        }

        @Override
        public void call(Throwable throwable) {
            showProgress(false);
            if (throwable instanceof OnErrorThrowable) {
                OnErrorThrowable onErrorThrowable = (OnErrorThrowable) throwable;
                throwable = onErrorThrowable.getCause();
            }
            if (throwable instanceof PrimetimeUpdatedException) {
                showPrimetimeDialog((PrimetimeUpdatedException) throwable);
            } else {
                super.call(throwable);
            }
        }
    }

    private void showPrimetimeDialog(PrimetimeUpdatedException exception) {
        // The estimate section is redrawn from the cached estimate first, so it matches the latest
        // state shown behind the dialog.
        setEstimate(estimateManager.getEstimate());
        List<FavorDialog.DialogAction> actions = Lists.newArrayList();
        String updateAction = getString(R.string.primetime_update_confirm);
        // Confirming retries the order through the same presenter path as the order buttons, but
        // without the source analytic.
        actions.add(new FavorDialog.DialogAction(
                updateAction,
                v -> presenter.handleOrderClick(),
                true));
        String declineAction = getString(R.string.primetime_update_decline);
        // Declining evicts the merchant's cached network data, using the merchant id read from the
        // cart in onCreate.
        actions.add(new FavorDialog.DialogAction(
                declineAction,
                v -> networkCacheHandler.evictMerchant(merchantId),
                false));
        // The dialog body includes the formatted fee taken from the exception.
        String body = getString(R.string.primetime_update_body, exception.getFormattedFee());
        String title = getString(R.string.primetime_update_title);
        FavorDialog dialog =
                new FavorDialog.Builder(this, title, body)
                        .setIconRes(R.drawable.ic_alert)
                        .setActions(actions)
                        .build();
        dialog.show();
    }

    public void sendSourceAnalytic() {
        Bundle bundle = new Bundle();
        bundle.putString("source", favorSource);
        analyticsEventManager.sendEvent(this, "order_favor__press", bundle);
    }

    @Override
    public void onOrderSuccess(PrettyFavor favor) {
        // The ID upload state is reset and the build-order and marketing-promo analytic sequences
        // are cleared before leaving checkout.
        idVerificationData.resetUploadState();
        analyticsEventManager.clearSequences(getScreenId(), AnalyticSequence.BUILD_ORDER_SEQUENCE,
                AnalyticSequence.MARKETING_PROMO_SEQUENCE);
        Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.slide_up_in,
                R.anim.hold).toBundle();
        if (sharedPreferences.contains("contactless_delivery")) {
            sharedPreferences.edit().remove("contactless_delivery").apply();
        }
        if (!hasLocationWarningCheckCompleted) {
            // With no completed location check, a failure event is sent with the new favor id and
            // distance -1. The failure reason then depends on the location permission.
            this.sendLocationWarningAnalytics(favor.getId(), false, -1);
        }
        Intent intent = FavorStatusActivity.createFromOrder(this, favor, favorSource);
        intent.putExtra("exit_animation", 2);
        // addNextIntentWithParentStack places the status screen's declared parents below it, so
        // back from the status screen goes to those parents rather than to this review screen.
        TaskStackBuilder
                .create(this)
                .addNextIntentWithParentStack(intent)
                .startActivities(bundle);
    }

    // a negative distance means no location result was available
    private void sendLocationWarningAnalytics(String favorId, boolean showWarning, double distance) {
        Bundle bundle = new Bundle();
        bundle.putString("favor_id", favorId);
        // A non-negative distance records it along with is_in_range, which is the inverse of
        // showWarning: 1 when no warning was shown.
        if (distance >= 0.0) {
            bundle.putDouble("distance", distance);
            bundle.putInt("is_in_range", showWarning ? 0 : 1);
        } else {
            // Without a distance, the event records a failure reason: permission denied, or
            // permission granted but not precise enough.
            if(!PermissionUtils.isLocationPermissionGranted(this)){
                bundle.putString("failure_reason", "location_permission_denied");
            } else {
                bundle.putString("failure_reason", "location_permission_non_precise");
            }
        }

        this.analyticsEventManager.sendEvent(new StatusUpdateAnalyticsEvent(getScreenId(), "delivery_location_validation_result", bundle, "status_update"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_review_legacy;
    }

    @Override
    protected void inject(SessionComponent sessionComponent) {
        sessionComponent.inject(this);
    }
    @Override
    protected void inject(View view) {}

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the spinner listeners while paused keeps spinner selections from reaching the
        // presenter. handleCardState is what attaches them again.
        stickyOrderActions.setSpinnerItemSelected(null);
        fillerOrderActions.setSpinnerItemSelected(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after the base teardown, pairing with the bind in onCreate.
        presenter.unbind();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the warning, possibly null, under the key onCreate reads back.
        savedInstanceState.putSerializable("outstanding_warning", outStandingWarning);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow is handled exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getScreenId() {
        String analyticsScreenId = "checkout_order_review";
        // Analytics sent while a dialog is visible are attributed to the announcement modal
        // instead of the review screen.
        if (getVisibleDialog() != null) {
            analyticsScreenId = "announcement_modal";
        }
        return analyticsScreenId;
    }
}
