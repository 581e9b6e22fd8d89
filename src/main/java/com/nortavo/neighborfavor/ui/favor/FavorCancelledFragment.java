/*
 * Shows the screen for a cancelled favor in one of three modes, chosen by the warning built from
 * the status's cancellation details. A "declined" warning shows a card spinner and a reorder
 * button. A warning with an announcement hides the layout and shows a modal that can't be
 * dismissed. Any other warning shows a button that opens order details. Arguments are read in
 * onCreate, dependencies are injected in onActivityCreated and views are filled in onStart, so
 * onStart depends on both earlier steps. Reordering, the progress indicator and the reorder cart
 * are handed to the host activity, which is cast to FavorStatusActivity throughout.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.FavorApp;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.analytics.ITrackable;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.CardState;
import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning;
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard;
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId;
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId;
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMappersKt;
import com.nortavo.neighborfavor.model.FavorStatus;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.utils.DialogUtils;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.WarningUtil;
import com.nortavo.neighborfavor.views.FavorDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fields outlive onStop and onStart, so declinedCard, setDeclinedCard and announcementDialog carry
 * over when the screen is hidden and shown again.
 */
public class FavorCancelledFragment extends Fragment {

    @BindView(R.id.reason_details_parent)
    View parentLayout;
    @BindView(R.id.fragment_new_favor_status_text)
    TextView title;
    @BindView(R.id.fragment_new_favor_status_detail)
    TextView detail;
    @BindView(R.id.fragment_favor_cancelled_order)
    Button orderButton;
    @BindView(R.id.fragment_favor_cancelled_card_spinner)
    Spinner cardSpinner;

    private String favorTitle;
    private String favorId;
    private FavorStatus favorStatus;
    /**
     * The card that was default when cards were loaded while setDeclinedCard was true; picking it
     * in the spinner keeps the order button disabled.
     */
    private PrettyCard declinedCard;
    /**
     * The last loaded card list; cardFor searches it, so presentCards must run before a spinner
     * row or an order click is resolved.
     */
    private List<PrettyCard> cards;
    /**
     * Set true in onCreate and cleared after a card is added or a switch succeeds; while true,
     * each card load replaces declinedCard with the current default.
     */
    private boolean setDeclinedCard = false;
    /**
     * Kept across onStart calls so the check there can see a modal that is already on screen.
     */
    private FavorDialog announcementDialog;

    /**
     * Replaced on every onStart and unsubscribed in onStop; an RxJava 1 CompositeSubscription that
     * is unsubscribed also unsubscribes anything added to it later, so it can't be reused after a
     * stop.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Null until the session component injects them in onActivityCreated.
     */
    @Inject CardManager cardManager;
    @Inject AnalyticsEventManager analyticsEventManager;

    /**
     * The bundle keys used here must match the ones read in onCreate.
     */
    public static FavorCancelledFragment newInstance(FavorStatus favorStatus, String orderId, String orderTitle) {
        FavorCancelledFragment fragment = new FavorCancelledFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("favorStatus", favorStatus);
        arguments.putString("favorId", orderId);
        arguments.putString("favorTitle", orderTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favorStatus = getArguments().getParcelable("favorStatus");
        favorId = getArguments().getString("favorId");
        favorTitle = getArguments().getString("favorTitle");
        // Each new instance starts out treating whatever card is the default at the first load as
        // the declined one.
        setDeclinedCard = true;
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View viewContent = inflater.inflate(R.layout.fragment_favor_cancelled, container, false);
        ButterKnife.bind(this, viewContent);
        return viewContent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before onStart, which uses both injected managers.
        FavorApp.sessionComponent(getActivity()).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code that onAddCardClicked passes; after a successful add, later card
        // loads no longer replace declinedCard.
        if (3 == requestCode && Activity.RESULT_OK == resultCode) {
            setDeclinedCard = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        compositeSubscription = new CompositeSubscription();

        title.setText(favorStatus.getContent());
        detail.setText(favorStatus.getSubContent());
        orderButton.setText(favorStatus.getActionTitle());

        // The checks run in order, so a "declined" id takes the card-picker branch even when the
        // warning also carries an announcement.
        Warning warning = WarningMappersKt.toCurrentWarning(favorStatus.getCancellationDetails());
        if ("declined".equalsIgnoreCase(warning.getId())) {
            // Stays disabled until a spinner selection other than the declined card enables it.
            disableOrderButton();
            orderButton.setOnClickListener(v -> onOrderClicked());
            fetchCardState();
        } else if (warning.getAnnouncement() != null) {
            parentLayout.setVisibility(View.GONE);
            cardSpinner.setVisibility(View.GONE);
            orderButton.setVisibility(View.GONE);

            // A new modal is built only when none is showing, so a restart doesn't stack another.
            if (announcementDialog == null || !announcementDialog.isShowing()) {
                Announcement warningDetails = warning.getAnnouncement();
                announcementDialog = buildDialogForCancellationReason(warning.getId(), warningDetails);
                announcementDialog.show();
            }
        } else {
            cardSpinner.setVisibility(View.GONE);
            enableOrderButton();
            orderButton.setOnClickListener(v -> onViewDetailsClicked());
        }
    }

    /**
     * Buttons depend on warningId. "integration_generic_issue" gets a try-again action and a
     * leave-order action. "integration_merchant_issue" gets one action that leaves. Any other id
     * gets a review action that builds a reorder cart. Every event sent from here shares
     * warningIdParam, so each one carries the same warning id and favor id.
     */
    private FavorDialog buildDialogForCancellationReason(String warningId, Announcement warningDetails) {
        FavorDialog.Builder builder = new FavorDialog.Builder(getActivity(), warningDetails);
        // Not cancelable, so the modal closes only through one of its actions.
        builder.setIsCancelable(false);

        List<FavorDialog.DialogAction> actions = Lists.newArrayList();
        Bundle warningIdParam = new Bundle();
        warningIdParam.putString("warning_id", warningId);
        warningIdParam.putString("favor_id", favorId);
        // Sent each time the dialog is built, which happens on an onStart with no modal showing.
        analyticsEventManager.sendEvent((ITrackable) getActivity(),"modal__shown", warningIdParam);

        if ("integration_generic_issue".equalsIgnoreCase(warningId)) {
            Action primaryAction = DialogUtils.getPrimaryAction(warningDetails);
            FavorDialog.DialogAction primaryDialogAction = new FavorDialog.DialogAction(
                primaryAction, v -> {
                analyticsEventManager.sendPressEvent(
                    (ITrackable) getActivity(),
                    AnalyticsEventId.TRY_AGAIN_PRESS.getEventId(),
                    AnalyticsElementId.TRY_AGAIN_CTA.getElementId(),
                    warningIdParam
                );
                reorderCancelledFavor();
            });
            actions.add(primaryDialogAction);

            Action secondaryAction = DialogUtils.getSecondaryAction(warningDetails);
            FavorDialog.DialogAction secondaryDialogAction = new FavorDialog.DialogAction(
                secondaryAction, v -> {
                analyticsEventManager.sendPressEvent(
                    (ITrackable) getActivity(),
                    AnalyticsEventId.LEAVE_ORDER_PRESS.getEventId(),
                    AnalyticsElementId.LEAVE_ORDER_CTA.getElementId(),
                    warningIdParam
                );
                Intent intent = new Intent();
                intent.putExtra("key_destination", 0);
                // Returns result code 100 with key_destination 0 to the caller and closes the
                // screen; the merchant-issue action sends the same result.
                getActivity().setResult(100, intent);
                getActivity().finish();
            });
            actions.add(secondaryDialogAction);
        } else if ("integration_merchant_issue".equalsIgnoreCase(warningId)) {
            Action primaryAction = DialogUtils.getPrimaryAction(warningDetails);
            FavorDialog.DialogAction primaryDialogAction = new FavorDialog.DialogAction(
                primaryAction, v -> {
                analyticsEventManager.sendPressEvent(
                    (ITrackable) getActivity(),
                    AnalyticsEventId.BROWSE_RESTAURANTS_PRESS.getEventId(),
                    AnalyticsElementId.BROWSE_RESTAURANTS_CTA.getElementId(),
                    warningIdParam
                );
                Intent intent = new Intent();
                intent.putExtra("key_destination", 0);
                getActivity().setResult(100, intent);
                getActivity().finish();
            });
            actions.add(primaryDialogAction);
        } else {
            Action primaryAction = DialogUtils.getPrimaryAction(warningDetails);
            FavorDialog.DialogAction primaryDialogAction = new FavorDialog.DialogAction(
                primaryAction, v -> {
                analyticsEventManager.sendPressEvent(
                    (ITrackable) getActivity(),
                    AnalyticsEventId.REVIEW_ORDER_PRESS.getEventId(),
                    AnalyticsElementId.REVIEW_ORDER_CTA.getElementId(),
                    warningIdParam
                );
                ((FavorStatusActivity) getActivity()).createReorderCart();
            });
            actions.add(primaryDialogAction);
        }

        builder.setActions(actions);
        return builder.build();
    }

    /**
     * Loads the card state once and handles it on the main thread, hiding the activity's progress
     * on both success and error, so a progress indicator shown for a card switch is cleared either
     * way.
     */
    private void fetchCardState() {
        compositeSubscription.add(cardManager.getCardState()
            .toSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleSubscriber<CardState>() {
                @Override
                public void onError(Throwable e) {
                    FavorLog.w(e, "Error fetching cards");
                    ((FavorStatusActivity) requireActivity()).showProgress(false);
                }

                @Override
                public void onSuccess(CardState cardState) {
                    // Example: the first load with default card A sets declinedCard to A; a switch
                    // to B clears the flag and reloads, and declinedCard stays A, so A remains
                    // blocked.
                    if (setDeclinedCard) {
                        declinedCard = cardState.getDefaultCard();
                    }
                    presentCards(cardState);
                    ((FavorStatusActivity)requireActivity()).showProgress(false);
                }
            }));
    }

    /**
     * Fills the spinner with the loaded cards and reacts to each selection by blocking the order,
     * allowing it or switching the default card.
     */
    private void presentCards(final CardState cardState) {
        // Only the first load sets the activity's default card; later loads leave it as it is.
        if (((FavorStatusActivity) requireActivity()).defaultCard == null) {
            ((FavorStatusActivity) requireActivity()).defaultCard = cardState.getDefaultCard();
        }
        cards = cardState.getCardJsonList();
        final List<CreditCard> creditCards = new ArrayList<>();
        for (PrettyCard card : cards) {
            // Each card is converted with its own street and zip code, since the adapter takes
            // CreditCard rows.
            creditCards.add(card.toCreditCard(card.getStreet(), card.getZipcode()));
        }
        final CardSpinnerAdapter adapter = new CardSpinnerAdapter(
            requireActivity(),
            creditCards,
            declinedCard);
        cardSpinner.setAdapter(adapter);
        // Spinner also reports its first selection after the adapter is set, so the button state
        // is decided without user input.
        cardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the card count is the row after the last card; for example,
                // with 2 cards, positions 0 and 1 are cards and position 2 opens the add-card
                // screen.
                if (position == cardState.getCardJsonList().size()) { // add card
                    onAddCardClicked();
                } else {
                    PrettyCard newDefaultCard = cardFor(creditCards.get(position));
                    // Checked in this order, the declined card stays blocked even while it is
                    // still the default, and only a card that is neither triggers an update.
                    if (declinedCard.getId().equals(newDefaultCard.getId())) {
                        disableOrderButton();
                    } else if (newDefaultCard.getId().equals(cardState.getDefaultCard().getId())) {
                        enableOrderButton();
                    } else {
                        ((FavorStatusActivity) requireActivity()).showProgress(true);
                        // Makes the chosen card the default on an io thread and returns to the
                        // main thread; the progress shown above is hidden by onError or by the
                        // card load that onSuccess starts.
                        compositeSubscription.add(cardManager.updateCard(newDefaultCard, true)
                            .toSingle()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new SingleSubscriber<PrettyCard>() {
                                @Override
                                public void onSuccess(PrettyCard o) {
                                    enableOrderButton();
                                    // This card is no longer declined
                                    setDeclinedCard = false;
                                    // Reloads so that the spinner and the defaults match the
                                    // updated card.
                                    fetchCardState();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    ((FavorStatusActivity) requireActivity()).showProgress(false);
                                    // The switch failed, so the order stays blocked.
                                    disableOrderButton();
                                    FavorLog.e(error, "Error updating card");
                                    String errorMessage = WarningUtil.getGenericMessageFromException(error);
                                    FavorDialog dialog = new FavorDialog.Builder(requireActivity(),
                                        getString(R.string.error_switching_cards),
                                        errorMessage)
                                        .build();
                                    dialog.show();
                                }
                            }));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Opens order details for this favor with both boolean options set to false.
     */
    private void onViewDetailsClicked() {
        startActivity(OrderDetailsActivity.Companion.createWithReorder(requireActivity(), favorId, favorTitle, false, false));
    }

    private void reorderCancelledFavor() {
        ((FavorStatusActivity) requireActivity()).reorderCancelledFavor();
    }

    /**
     * Reorders with the spinner's selected card, matched by id against cards.
     */
    private void onOrderClicked() {
        PrettyCard card = cardFor((CreditCard) cardSpinner.getSelectedItem());
        ((FavorStatusActivity) requireActivity()).reorderAuthDeclinedFavor(card);
        ((FavorStatusActivity) requireActivity()).showProgress(true);
    }

    private void onAddCardClicked() {
        // Started from the host activity with request code 3, the value that onActivityResult
        // checks.
        getActivity().startActivityForResult(PaymentMethodsAddCardActivity.Companion.create(requireActivity(), AddCardSource.DEFAULT, null), 3);
    }

    /**
     * The shown card for a spinner row: the adapter may move the default card to the top, so rows
     * are matched to cards by id.
     */
    private PrettyCard cardFor(CreditCard creditCard) {
        for (PrettyCard card : cards) {
            if (creditCard.getId().equals(card.getId())) {
                return card;
            }
        }
        // Returns null when no loaded card has that id.
        return null;
    }

    private void enableOrderButton() {
        orderButton.setEnabled(true);
        // Full opacity marks the button as usable; disableOrderButton dims it to half.
        orderButton.setAlpha(1.0f);
    }

    private void disableOrderButton() {
        orderButton.setEnabled(false);
        orderButton.setAlpha(0.5f);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops pending card loads and updates so their callbacks don't act after the stop.
        compositeSubscription.unsubscribe();
    }

}
