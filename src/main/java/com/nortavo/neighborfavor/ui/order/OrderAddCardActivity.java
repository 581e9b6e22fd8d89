/*
 * Screen that reacts to a newly added card either by closing or, when started inside an order
 * flow, by asking OrderFlowUseCase for the next order step for the merchant stored in the intent.
 * The isFlow flag comes from the intent on first start and from the saved bundle after recreation.
 * A step that needs age confirmation opens a chain of warning dialogs, one per warning, and a
 * restricted stop opens a blocking dialog; any other step launches the matching screen and closes
 * this one. When the last age warning is dismissed with an action chosen, the choice is sent back,
 * and that reply is routed the same way. The async calls run on the lifecycle scope set in
 * onCreate.
 */
package com.nortavo.neighborfavor.ui.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brivodor.delivery.shared.tools.log.Madera;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCaseJavaCompatKt;
import com.nortavo.neighborfavor.ui.order.interactors.OrderStepXKt;
import com.nortavo.neighborfavor.utils.DialogUtils;
import com.nortavo.neighborfavor.views.FavorDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class OrderAddCardActivity extends Hilt_OrderAddCardActivity {

    /**
     * Package-private so OrderAddCardActivity_MembersInjector can assign these fields; each is
     * null until that injection runs.
     */
    CardManager cardManager;
    IDVerificationData idVerificationData;
    OrderFlowUseCase orderFlowUseCase;
    WarningUtil warningUtil;

    /**
     * Empty means no choice yet. It is set only by actions on the warning with id
     * "merchant-id-verification-check", and it must be non-empty before a confirmation is sent.
     */
    private String actionItemSelected = "";
    /**
     * False means the card was added outside an order flow, so onCardAdded only closes the screen.
     */
    private boolean isFlow;
    /**
     * Lifecycle-bound coroutine scope, set in onCreate; both async use-case calls run on it, so
     * their work is cancelled when the activity is destroyed.
     */
    private LifecycleCoroutineScope scope;
    /**
     * One key is used for both the intent extra and the saved-state bundle.
     */
    private static final String KEY_IS_FLOW = "KEY_IS_FLOW";

    /**
     * merchantId must not be null because toBundle is called on it; the bundle goes under
     * "merchant_id", which onCardAdded and onRestrictedConfirmation read back.
     */
    public static Intent newInstance(Context context, boolean isFlow, MerchantId merchantId) {
        final Intent intent = new Intent(context, OrderAddCardActivity.class);
        intent.putExtra(KEY_IS_FLOW, isFlow);
        intent.putExtra("merchant_id", merchantId.toBundle());
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first start the value comes from the intent, defaulting to false if the extra is
        // absent; after recreation the saved bundle holds the value written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            isFlow = getIntent().getBooleanExtra(KEY_IS_FLOW, false);
        } else {
            isFlow = savedInstanceState.getBoolean(KEY_IS_FLOW);
        }

        // Must be set before onCardAdded runs, because both async calls receive it.
        scope = LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Kept so a recreated activity stays in the same mode without re-reading the intent.
        outState.putBoolean(KEY_IS_FLOW, isFlow);
    }

    @Override
    protected void onCardAdded() {

        // Outside a flow there is no next step to compute, so the screen just closes.
        if (!isFlow) {
            finish();
        } else {
            Bundle merchantIdBundle = getIntent().getBundleExtra("merchant_id");
            // requireNonNull throws NullPointerException if the intent has no "merchant_id"
            // bundle, for example when it was not built through newInstance.
            final MerchantId merchantId = MerchantId.Companion.fromBundle(Objects.requireNonNull(merchantIdBundle));

            // Both callbacks return Unit.INSTANCE because they are Kotlin function types. On
            // success, only the final branch closes the activity; the two warning branches keep it
            // open.
            OrderFlowUseCaseJavaCompatKt.determinePostOrderStepAsync(
                orderFlowUseCase,
                scope,
                merchantId,
                result -> {
                    if (OrderStep.CONFIRM_AGE_RESTRICTED_ITEMS == result.getStepType()) {
                        List<Warning> warningList = result.nonBlockingWarningList;
                        // A null warning list shows nothing and leaves this screen open.
                        if (warningList != null) {
                            // block and show warning
                            showConfirmAgeRestrictedItemsModal(warningList);
                        }
                    } else if (OrderStep.RESTRICTED_STOP == result.getStepType()) {
                        showRestrictedStopModal(result.blockingWarning);
                    } else {
                        // buildIntent can return null; the activity still finishes then, without
                        // opening another screen.
                        final Intent intent = OrderStepXKt.buildIntent(
                            result.getStepType(),
                            OrderAddCardActivity.this,
                            merchantId);
                        if (intent != null) {
                            startActivitySlideRight(intent);
                        }
                        finish();
                    }
                    return Unit.INSTANCE;
                },
                throwable -> {
                    // On failure the error is logged and a toast is shown; the activity stays
                    // open, and the flow does not continue.
                    Madera.INSTANCE.e("OrderAddCardActivity", "Error fetching session", throwable);
                    Toast.makeText(this, "Sorry there was an error fetching your location", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
            );
        }
    }

    /**
     * Shows the first warning, removes it from the shared list, and on dismiss either recurses on
     * the rest or sends the confirmation. Example: with [A, B], where B is the verification
     * warning, A is shown and the list becomes [B]. Dismissing A shows B and leaves []. If the
     * user taps an action on B, actionItemSelected gets its title, and dismissing B calls
     * onRestrictedConfirmation. An empty list returns at once.
     */
    private void showConfirmAgeRestrictedItemsModal(List<Warning> warningList) {
        if (!warningList.isEmpty()) {
            Warning warning = warningList.get(0);
            Announcement announcement = warning.getAnnouncement();
            List<FavorDialog.DialogAction> dialogActions = new ArrayList<>();
            // If the announcement or its actions are null, the warning is neither removed nor
            // shown, so the chain stops here.
            if (announcement != null && announcement.getActions() != null) {
                for (Action action : announcement.getActions()) {
                    dialogActions.add(new FavorDialog.DialogAction(action, view -> {
                        // Only the verification warning records the tapped action's title; actions
                        // on other warnings record nothing here.
                        if ("merchant-id-verification-check".equals(warning.getId())) {
                            actionItemSelected = action.getTitle();
                        }
                    }));
                }
                // Removed before the dialog is shown so that the dismiss listener sees only the
                // warnings still waiting.
                warningList.remove(warning);
                // Display the modal; the next warning is shown once this one is dismissed
                new FavorDialog.Builder(OrderAddCardActivity.this, announcement.getTitle(), announcement.getDescription())
                    .setIconUri(Uri.parse(announcement.getIconUrl()))
                    .setActions(dialogActions)
                    .setOnDismissListener(dialog -> {
                        // A confirmation is sent only when no warnings remain, an action title was
                        // recorded, and the last warning shown is the verification one. If a title
                        // was recorded earlier but the last warning is different, nothing is sent.
                        if (warningList.isEmpty() && !actionItemSelected.isEmpty()) {
                            if ("merchant-id-verification-check".equals(warning.getId())) {
                                onRestrictedConfirmation(
                                    warning.getId(),
                                    actionItemSelected);
                            }
                        } else {
                            // Reached with an empty list when the last dialog closes without a
                            // recorded choice; the recursive call then returns at once, and
                            // nothing more happens.
                            showConfirmAgeRestrictedItemsModal(warningList);
                        }
                    })
                    .setIsCancelable(true)
                    .build()
                    .show();
            }
        }
    }

    /**
     * Sends the chosen action title for the warning to the use case. A restricted-stop reply shows
     * the blocking dialog and keeps this screen open; any other reply opens the next step's
     * screen, if buildIntent returns one, and finishes.
     */
    private void onRestrictedConfirmation(String warningId, String actionTitle) {
        Bundle merchantBundle = getIntent().getBundleExtra("merchant_id");
        MerchantId merchantId = MerchantId.Companion.fromBundle(Objects.requireNonNull(merchantBundle));
        OrderFlowUseCaseJavaCompatKt.sendRestrictedItemConfirmationAsync(
            orderFlowUseCase,
            sessionRepository,
            scope,
            merchantId,
            warningId,
            actionTitle,
            result -> {
                if (OrderStep.RESTRICTED_STOP == result.getStepType()) {
                    // block and show warning
                    showRestrictedStopModal(result.blockingWarning);
                } else {
                    Intent intent = OrderStepXKt.buildIntent(
                        result.getStepType(),
                        this,
                        merchantId);
                    if (intent != null) {
                        startActivitySlideRight(intent);
                    }
                    finish();
                }
                return Unit.INSTANCE;
            },
            throwable -> {
                // On failure a generic error dialog is built from the throwable by WarningUtil;
                // the activity stays open.
                FavorDialog favorDialog = new FavorDialog.Builder(
                    this,
                    getString(R.string.error),
                    warningUtil.getGenericMessageFromException(throwable))
                    .setIsCancelable(true)
                    .build();
                favorDialog.show();
                return Unit.INSTANCE;
            }
        );
    }

    /**
     * Does nothing when either the warning or its announcement is null. Only the announcement's
     * first action becomes a dialog button, with no click handler of its own; with no actions, a
     * null action is passed.
     */
    private void showRestrictedStopModal(Warning warning) {
        if (warning != null) {
            Announcement announcement = warning.getAnnouncement();
            if (announcement != null) {
                FavorDialog.DialogAction action = DialogUtils.hasActions(announcement) ? new FavorDialog.DialogAction(announcement.getActions().get(0), null) : null;
                FavorDialog favorDialog = new FavorDialog.Builder(this, announcement.getTitle(), announcement.getDescription())
                    .setIconUri(Uri.parse(announcement.getIconUrl()))
                    .setAction(action)
                    .setIsCancelable(true)
                    .build();
                favorDialog.show();
            }
        }
    }
}
