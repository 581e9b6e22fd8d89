/*
 * Shows the live status of one favor as a paged timeline with a stepper indicator and carries out
 * the actions a user can take on it: tipping, paying, adding a card or promo code, reordering and
 * cancelling. The favor comes in as a parcelable "favor" extra and is fetched again on each start.
 * Every fresh copy, whether from that fetch, the polling timer, a bus event or an action's result,
 * goes through present(), which decides whether to finish, show an error, keep polling, and which
 * step to show. The prettyFavor field is the shared current copy. Results from child activities
 * are stored in onActivityResult and applied in onResume.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.analytics.ITrackable;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor;
import com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.status.FavorStatusAdapter;
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource;
import com.nortavo.neighborfavor.io.analytics.AdjustAnalyticsEvent;
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventName;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMappersKt;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.favor.FavorUpdateEvent;
import com.nortavo.neighborfavor.model.FavorStatus;
import com.nortavo.neighborfavor.model.favor.FavorScene;
import com.nortavo.neighborfavor.navigation.intents.DeferredIntent;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor;
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId;
import com.nortavo.neighborfavor.ui.ToolbarActivity;
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.ui.rate.RateFavorListener;
import com.nortavo.neighborfavor.utils.DialogUtils;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.nortavo.neighborfavor.utils.WarningUtil;
import com.nortavo.neighborfavor.views.FavorDialog;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import kotlin.coroutines.Continuation;

/**
 * Listens for rating and for warning dialogs requested by FavorStatusFragment. Its public action
 * methods all read the prettyFavor field, so they assume onCreate has already set it.
 */
public class FavorStatusActivity extends ToolbarActivity implements RateFavorListener, FavorStatusFragment.ShowDialogFragmentListener {
    /**
     * Paged by FavorStatusAdapter; present compares its current item with the favor's current
     * status index to decide whether a redraw is needed.
     */
    @BindView(R.id.activity_favor_status_pager)
    NonSwipeableViewPager viewPager;

    /**
     * Bound to viewPager in onCreate; its step count is reset from the number of statuses on each
     * full present.
     */
    @BindView(R.id.activity_favor_status_pager_indicator)
    FavorStepperIndicator indicator;

    @Inject
    Bus bus;

    @Inject
    CardManager cardManager;

    @Inject
    FetchFavorInteractor fetchFavor;

    @Inject
    FavorToPrettyFavorTransformer favorToPrettyFavorTransformer;

    @Inject
    PayFavor payFavor;

    @Inject
    FavorRepository favorRepository;

    @Inject
    DonationRepository donationRepository;

    @Inject
    ReorderFavorInteractor reorderFavor;

    @Inject
    AddCampaignCodeToFavorInteractor addCampaignCodeToFavorInteractor;

    @Inject
    IDVerificationData idVerificationData;

    @Inject
    OrderInteractor orderInteractor;

    /**
     * Created in onCreate; used as the error callback for the favor fetch, tip update and payment
     * requests.
     */
    private AuthorizedErrorHandler authorizedErrorHandler;

    /**
     * Holds the one-shot requests. onStop clears it rather than unsubscribing it, so it accepts
     * new requests again after the next start.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Result of the tip screen (request code 1), kept until onResume and then cleared once
     * applied.
     */
    private Intent tipUpdatedData = null;
    /**
     * Set by an OK result for request code 2 and consumed once in onResume.
     */
    private boolean cardsUpdated = false;
    /**
     * The copy currently shown. It is compared with incoming copies in present, saved on instance
     * state, and returned to the caller on back.
     */
    private PrettyFavor prettyFavor;
    /**
     * Kept apart from the composite so present can replace it with a new timer. It is stopped on
     * stop, on reorder, and when a favor is cancelled or has meta state 4.
     */
    private Subscription pollingSubscription;

    public PrettyCard defaultCard = null;
    /**
     * True by default. An OK result for request code 3 sets it false, so the next onStart skips
     * its refetch exactly once.
     */
    private boolean resetAdapter = true;

    /**
     * Kept so present does not open a second error dialog while one is still showing.
     */
    private FavorDialog errorLoadingDialog = null;

    /**
     * The "favor" key is the same one onCreate reads and onSaveInstanceState writes.
     */
    public static Intent create(Context context, PrettyFavor prettyFavor) {
        Intent intent = new Intent(context, FavorStatusActivity.class);
        intent.putExtra("favor", prettyFavor);
        return intent;
    }

    /**
     * The from_order flag makes onCreate count stored favors, send the asked event with this
     * source, and possibly prompt for a review.
     */
    public static Intent createFromOrder(Context context, PrettyFavor prettyFavor, String source) {
        Intent intent = create(context, prettyFavor);
        intent.putExtra("source", source);
        intent.putExtra("from_order", true);
        return intent;
    }

    /**
     * Carries the same "favor" extra in a bundle for building later; it has no from_order flag, so
     * no order analytics run.
     */
    public static DeferredIntent newDeferredInstance(PrettyFavor prettyFavor) {
        Bundle extras = new Bundle();
        extras.putParcelable("favor", prettyFavor);
        return new DeferredIntent(extras, FavorStatusActivity.class);
    }

    @Override
    protected void inject(SessionComponent component) {
        component.inject(this);
    }

    @Override
    protected void inject(View view) {
        ButterKnife.bind(this);
    }

    /**
     * Builds the bundle directly with the current favor's stage, so it needs prettyFavor to be
     * set.
     */
    @Override
    protected Object getScreenAttributes(Continuation<? super Bundle> continuation) {
        Bundle params = new Bundle();
        params.putString("favor_stage", prettyFavor.getStage());
        return params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.my_favors));
        removeAppBarElevation();

        // An exit_animation extra of 2 turns the toolbar indicator into a close icon.
        if (getIntent().getIntExtra("exit_animation", 0) == 2) {
            setToolbarIndicatorClose();
        }

        // A first launch reads the extra. After recreation the saved copy is used instead, and it
        // may be newer because present replaces the field.
        if (savedInstanceState == null) {
            prettyFavor = getIntent().getParcelableExtra("favor");
        } else {
            prettyFavor = savedInstanceState.getParcelable("favor");
        }

        // Runs only for screens opened by createFromOrder. This chain is separate from the rest of
        // setup, so a failure here only logs.
        if (getIntent().getBooleanExtra("from_order", false)) {
            String source = getIntent().getStringExtra("source");
            Bundle extra = new Bundle();
            extra.putString("source", source);
            extra.putString("favor_id", prettyFavor.getId());
            favorRepository
                    .fetchList(false)
                    .map(List::size)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((count) -> {
                        // Example: with 3 stored favors the review prompt runs and FAVOR_ASKED is
                        // sent. With 1 favor FIRST_ORDER_ASKED is sent. With 2 favors only
                        // FAVOR_ASKED is sent.
                        if (count >= 3) {
                            displayGoogleInAppReviewModal();
                        }
                        if (count == 1) {
                            analyticsEventManager.sendEvent(this, AnalyticsEventName.FIRST_ORDER_ASKED.getEventName(), extra);
                        } else {
                            analyticsEventManager.sendEvent(this, AnalyticsEventName.FAVOR_ASKED.getEventName(), extra);
                        }
                    }, e -> {
                        FavorLog.w(e, "Error determining first favor event");
                    });
        }

        // The adapter starts without a favor; present hands it one later.
        viewPager.setAdapter(new FavorStatusAdapter(this.getSupportFragmentManager()));
        indicator.setViewPager(viewPager);
        authorizedErrorHandler = new AuthorizedErrorHandler(this);

        // The click handler reads prettyFavor when tapped, so Help always opens for the most
        // recently presented copy.
        setToolbarAction(
                getString(R.string.help),
                (view -> startActivity(
                        HelpTopicsActivity.createForFavor(
                                this,
                                prettyFavor.getId(),
                                prettyFavor.isReturned(),
                                prettyFavor.getMetaState()
                        )
                ))
        );
    }

    /**
     * Replaces the intent so later getIntent reads see the new extras. prettyFavor is not read
     * again here, so onStart still fetches the favor already held.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

    }

    /**
     * Request codes: 1 is the tip result, 2 is an added card, and 3 is forwarded to fragments.
     * Other codes and non-OK results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            tipUpdatedData = data;
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Each attached fragment gets the result. The refetch on the next onStart is skipped
            // once, which leaves the pages as the fragments updated them.
            resetAdapter = false;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            cardsUpdated = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        FavorLog.v("Updated favorId: '%s'", prettyFavor.getId());
        // The flag goes back to true before returning, so the skip covers only this one start.
        if (!resetAdapter) {
            resetAdapter = true;
            return;
        }
        showProgress(true);
        bindFavor(prettyFavor.getId());
    }

    /**
     * toSingle makes the fetch fail if it emits no item or more than one. Success calls present
     * without forcing, so an unchanged favor already on its current page only hides the progress.
     */
    private void bindFavor(String favorId) {
        FavorLog.d("Binding favorId: '%s'", favorId);
        compositeSubscription.add(
                fetchFavor.fetchFavor(favorId).map(favorToPrettyFavorTransformer::transform).toSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<PrettyFavor>() {
                            @Override
                            public void onSuccess(PrettyFavor favor) {
                                present(favor, false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                showProgress(false);
                                authorizedErrorHandler.call(e);
                                FavorLog.w(e, "Error during database binding");
                            }
                        })
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus is registered first, and then any stored tip or card result is applied.
        bus.register(this);
        if (tipUpdatedData != null) {
            onTipUpdated(tipUpdatedData);
            tipUpdatedData = null;
        }
        if (cardsUpdated) {
            onCardAdded();
            cardsUpdated = false;
        }
    }

    /**
     * Otto delivers these only between onResume and onPause. Updates for another favor id are
     * ignored, and ids are matched without regard to case.
     */
    @Subscribe
    public void onFavorUpdateEvent(FavorUpdateEvent event) {
        PrettyFavor prettyFavor = event.getPrettyFavor();
        // A null favor or a blank id only logs and changes nothing on screen.
        if (prettyFavor == null || StringUtils.isEmptyOrNull(prettyFavor.getId())) {
            FavorLog.wtf("Pretty favor was empty");
        } else if (StringUtils.isEmptyOrNull(prettyFavor.getId())) {
            FavorLog.wtf("favorId was empty");
        } else if (this.prettyFavor.getId().equalsIgnoreCase(prettyFavor.getId())) {
            present(prettyFavor, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending fetch, tip and payment calls and stops polling. onStart brings polling
        // back through bindFavor, present and updatePollingSubscription.
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
        if (pollingSubscription != null) {
            pollingSubscription.unsubscribe();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads after recreation.
        outState.putParcelable("favor", prettyFavor);
    }

    /**
     * Asks Play for a ReviewInfo and then launches the review flow with it. Completion does not
     * say whether a dialog was shown, and a failed request is only logged.
     */
    private void displayGoogleInAppReviewModal() {
        ReviewManager manager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();

                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);

                flow.addOnCompleteListener(t -> {
                    FavorLog.d("FavorStatusActivity", "Google Play In-App Review flow completed");
                });
            } else {
                FavorLog.w("FavorStatusActivity", "Error with Google Play In-App Review activity");
            }
        });
    }

    /**
     * forceUpdate is true after user actions, so their results always redraw even when equal to
     * the shown copy. Polling, bus and fetch results pass false.
     */
    private void present(PrettyFavor prettyFavor, boolean forceUpdate) {
        // Meta state 1 always ends the screen. Only when no copy was shown before does it also
        // show a snackbar before finishing.
        if (prettyFavor.getMetaState() == 1 && this.prettyFavor == null) {
            showProgress(false);
            Snackbar.make(viewPager, "This favor has already been completed", Snackbar.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (prettyFavor.getMetaState() == 1) {
            showProgress(false);
            finish();
            return;
        }

        // Without a current status nothing is drawn. A non-cancelable dialog's OK runs
        // onBackPressed, and the field-held dialog prevents duplicates.
        if (prettyFavor.getCurrentFavorStatus() == null) {
            FavorLog.e(
                    new IllegalStateException("No current favor status"),
                    "Failure fetching favor current status"
            );

            if (errorLoadingDialog == null || !errorLoadingDialog.isShowing()) {
                this.errorLoadingDialog =
                        new FavorDialog.Builder(this, R.string.whoops, R.string.generic_error)
                                .setAction(new FavorDialog.DialogAction(getString(R.string.dialog_ok), view -> onBackPressed()))
                                .setIsCancelable(false)
                                .build();

                errorLoadingDialog.show();
            }

            return;
        }

        FavorStatus currentState = prettyFavor.getCurrentFavorStatus();
        // Each presented favor that is not cancelled and not in meta state 4 restarts the timer
        // with its own polling seconds. Example: at 10 seconds, every poll result presents and
        // resubscribes, so the next fetch comes 10 seconds after it.
        if (FavorScene.CANCELLED != currentState.getScene() && 4 != prettyFavor.getMetaState()) {
            updatePollingSubscription(prettyFavor);
        } else if (pollingSubscription != null) {
            pollingSubscription.unsubscribe();
        }

        // Keep the previous statuses while the shown favor was on the paid step and the new one is not
        boolean isPaidStill = this.prettyFavor != null && this.prettyFavor.getCurrentFavorStatus() != null
                && prettyFavor.getMetaState() == 3 && "paid".equalsIgnoreCase(this.prettyFavor.getCurrentFavorStatus().getIdentifier());
        // The status list object is reused, so a list rearranged by movePayToCurrent is not
        // replaced.
        if (isPaidStill && !"paid".equalsIgnoreCase(currentState.getIdentifier())) {
            prettyFavor.setFavorStatuses(this.prettyFavor.getFavorStatuses());
        }

        // This relies on PrettyFavor.equals. When the pager is already on the current status index
        // and nothing changed, only the progress is hidden.
        if (!forceUpdate && viewPager.getCurrentItem() == prettyFavor.getCurrentStatusIndex() && prettyFavor.equals(this.prettyFavor)) {
            showProgress(false);
            return;
        }

        // The field is replaced before the adapter, indicator and toolbar are updated, so they all
        // work from the same copy.
        this.prettyFavor = prettyFavor;
        ((FavorStatusAdapter) viewPager.getAdapter()).setPrettyFavor(prettyFavor);

        indicator.setStepCount(prettyFavor.getFavorStatuses().size());

        // Moves to the first status flagged current. If none is flagged, the pager stays where it
        // is.
        for (int i = 0; i < prettyFavor.getFavorStatuses().size(); i++) {
            FavorStatus current = prettyFavor.getFavorStatuses().get(i);
            if (current.isCurrent()) {
                navigateTo(i);
                break;
            }
        }

        setToolbarTitle(prettyFavor.getTitle());

        showProgress(false);
    }

    /**
     * Any previous timer is cancelled first, so only one polling loop runs. interval emits first
     * after one full period, not at once.
     */
    private void updatePollingSubscription(PrettyFavor prettyFavor) {
        if (pollingSubscription != null && !pollingSubscription.isUnsubscribed()) {
            pollingSubscription.unsubscribe();
        }

        int pollingInterval = prettyFavor.getPollingSeconds();
        // An error ends this stream. Polling starts again only when some other path presents a
        // favor that can be polled.
        pollingSubscription = Observable
                .interval(pollingInterval, TimeUnit.SECONDS)
                .flatMap((i) -> fetchFavor.fetchFavor(prettyFavor.getId()).map(favorToPrettyFavorTransformer::transform))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (favor) -> present(favor, false),
                        e -> FavorLog.w(e, "Error during polling"));
        FavorLog.d("Polling subscription subscribed with a %d interval", pollingInterval);
    }

    /**
     * The indicator is told about the page directly, next to the pager move.
     */
    private void navigateTo(int index) {
        viewPager.setCurrentItem(index, true);
        indicator.onPageSelected(index);
    }

    public void startAddCardActivity() {
        Intent startAddCardIntent = PaymentMethodsAddCardActivity.Companion.create(this, AddCardSource.DEFAULT, null);
        // Request code 2 matches the onActivityResult branch that sets cardsUpdated for onResume.
        startActivityForResult(startAddCardIntent, 2);
    }

    /**
     * Refetches the cards, ignores the list, then force-presents the same favor so the pages
     * redraw with the new card data.
     */
    private void onCardAdded() {
        showProgress(true);
        compositeSubscription.add(
                cardManager.fetchCards()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (cards) -> present(prettyFavor, true),
                                (e) -> {
                                    showProgress(false);
                                    showErrorToast(getString(R.string.error_adding_card)).call(e);
                                }
                        )
        );
    }

    /**
     * The submit event is sent before the request. On success the Adjust event is tracked and the
     * returned favor is force-presented.
     */
    public void addCampaignCode(String code) {
        analyticsEventManager.sendEvent(this,
                "promo_code__submitted");
        compositeSubscription
                .add(this.addCampaignCodeToFavorInteractor.addCode(prettyFavor, code)
                        .toSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<PrettyFavor>() {
                                       @Override
                                       public void onSuccess(PrettyFavor prettyFavor) {
                                           onCodeAddedEvent();
                                           present(prettyFavor, true);
                                           Snackbar.make(viewPager, R.string.campaign_code_applied, Snackbar.LENGTH_SHORT).show();
                                       }

                                       @Override
                                       public void onError(Throwable error) {
                                           showProgress(false);
                                           // The error is mapped to a warning dialog when
                                           // possible; otherwise a generic one is shown.
                                           showErrorAddingCodeModal(error);
                                       }
                                   })
                );
    }

    /**
     * Sends the new amount to the server and force-presents the favor that comes back.
     */
    private void onTipUpdated(Intent data) {
        // The new amount comes from the TipActivity result intent.
        int new_tip = TipActivity.getAmountFromResult(data);
        showProgress(true);
        compositeSubscription.add(
                favorRepository
                        .updateTip(prettyFavor.getId(), new_tip)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (favor) -> {
                                    present(favor, true);
                                    Snackbar.make(viewPager, R.string.tip_updated, Snackbar.LENGTH_SHORT).show();
                                },
                                (e) -> {
                                    showProgress(false);
                                    authorizedErrorHandler.call(e);
                                }
                        )
        );
    }

    /**
     * Only rearranges the local timeline; no request is made.
     */
    public void viewPay() {
        movePayToCurrent();
    }

    /**
     * ID verification data is cleared only after a successful payment; a failed attempt leaves it
     * in place.
     */
    public void payFavor(PrettyCard card, String verificationCode) {
        showProgress(true);
        compositeSubscription.add(
                payFavor.pay(prettyFavor.getId(), verificationCode, card.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (favor) -> {
                                    idVerificationData.clearData();
                                    present(favor, true);
                                    Snackbar.make(viewPager, R.string.favor_paid, Snackbar.LENGTH_SHORT).show();
                                },
                                (e) -> {
                                    showProgress(false);
                                    authorizedErrorHandler.call(e);
                                }
                        )
        );
    }

    public void cancelFavor() {
        startActivity(FavorCancellationActivity.newInstance(this, prettyFavor.getId()));
    }

    /**
     * Edits the favor's status list in place. Example: statuses [placed, accepted, paid,
     * delivered] with the pager on 1 become [placed, paid, accepted, delivered], with paid marked
     * current, and the forced present stays on index 1.
     */
    private void movePayToCurrent() {
        int index = -1; // Where 'Payment' is in the timeline
        FavorStatus payment = null;
        List<FavorStatus> statuses = prettyFavor.getFavorStatuses();
        for (int i = 0; i < statuses.size(); i++) {
            FavorStatus status = statuses.get(i);
            if (status.getIdentifier().equalsIgnoreCase("paid")) {
                index = i;
                payment = status;
                break;
            }
        }

        // A timeline with no "paid" identifier cannot be paid, so this throws.
        if (index == -1) {
            throw new IllegalStateException("Cannot pay without a paid status step");
        }

        for (FavorStatus status : statuses) {
            status.setCurrent(false);
        }
        payment.setCurrent(true);
        statuses.remove(index);
        statuses.add(viewPager.getCurrentItem(), payment);
        present(prettyFavor, true);
    }

    @Override
    public void showProgress(boolean active) {
        super.showProgress(active);
    }

    /**
     * The message is the given text, a dash, then the HTTP status message for an HttpException or
     * the plain exception message otherwise, for example "X - Not Found".
     */
    private Action1<Throwable> showErrorToast(String error) {
        return (e) -> {
            FavorLog.w(e, error);
            String errorMessage = String.format("%s - %s",
                    error,
                    e instanceof HttpException ? ((HttpException) e).message() : e.getMessage());
            Snackbar.make(viewPager, errorMessage, Snackbar.LENGTH_SHORT).show();
        };
    }

    /**
     * concatMap starts the reorder only after the card update emits.
     */
    public void reorderAuthDeclinedFavor(PrettyCard card) {
        // First update the payment method then reorder favor
        compositeSubscription.add(cardManager.updateCard(card, true)
                .concatMap((c) -> reorderFavor.reorderDeclinedFavor(prettyFavor.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resetPrettyFavor) -> {
                            // Polling for the old copy stops. bindFavor then fetches the reordered
                            // favor, and present restarts polling if it applies.
                            if (pollingSubscription != null && !pollingSubscription.isUnsubscribed()) {
                                pollingSubscription.unsubscribe();
                            }
                            prettyFavor = resetPrettyFavor;
                            bindFavor(prettyFavor.getId());
                        },
                        showErrorToast(getString(R.string.failed_to_reorder))));
    }

    /**
     * Same reorder path as the declined case, without updating a card first.
     */
    public void reorderCancelledFavor() {
        compositeSubscription.add(reorderFavor.reorderDeclinedFavor(prettyFavor.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resetPrettyFavor) -> {
                            if (pollingSubscription != null && !pollingSubscription.isUnsubscribed()) {
                                pollingSubscription.unsubscribe();
                            }
                            prettyFavor = resetPrettyFavor;
                            bindFavor(prettyFavor.getId());
                        },
                        showErrorToast(getString(R.string.failed_to_reorder))));
    }

    /**
     * Success opens the screen built from the deferred intent. Any failure falls back to the order
     * details reorder screen, and both paths finish this activity.
     */
    public void createReorderCart() {
        showProgress(true);
        compositeSubscription.add(orderInteractor.createReorderFromFavor(prettyFavor, "my_favors")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(new SingleSubscriber<com.nortavo.neighborfavor.tools.intent.DeferredIntent>() {
                    @Override
                    public void onSuccess(com.nortavo.neighborfavor.tools.intent.DeferredIntent deferredIntent) {
                        startActivityAndFinish(deferredIntent.buildIntent(FavorStatusActivity.this));
                    }

                    @Override
                    public void onError(Throwable error) {
                        startActivityAndFinish(OrderDetailsActivity.Companion.createWithReorder(
                                FavorStatusActivity.this,
                                FavorStatusActivity.this.prettyFavor.getId(),
                                FavorStatusActivity.this.prettyFavor.getTitle(),
                                false,
                                false
                        ));
                    }
                }));
    }

    /**
     * Progress is hidden before leaving, since this activity finishes right after the new one
     * starts.
     */
    private void startActivityAndFinish(Intent intent) {
        showProgress(false);
        startActivitySlideRight(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Returns the latest shown copy under MyFavorsFragment.KEY_FAVOR. The error dialog's OK
        // goes through here as well.
        setResult(RESULT_OK, new Intent().putExtra(MyFavorsFragment.KEY_FAVOR, prettyFavor));
        super.onBackPressed();
    }

    @Override
    public void showDialog(Warning warning) {
        // Tags these events with the announcement modal screen. The same params bundle goes with
        // both the shown and the dismissed event.
        ITrackable iTrackable = new ITrackable() {
            @Override
            public AnalyticsScreenId getAnalyticsScreenId() {
                return AnalyticsScreenId.ANNOUNCEMENT_MODAL;
            }

            @Override
            public String getScreenId() {
                return AnalyticsScreenId.ANNOUNCEMENT_MODAL.getScreenId();
            }
        };
        Bundle params = new Bundle();
        params.putString("warning_id", warning.getId());
        analyticsEventManager.sendEvent(iTrackable, "screen__shown", params);
        DialogUtils.createDialogForWarning(this, WarningMappersKt.toCurrentWarning(warning), false, true,
                getDialogClickListener(iTrackable, params)).show();
    }

    /**
     * Both dialog forms send promo_code_failure__dismissed when the user dismisses them.
     */
    private void showErrorAddingCodeModal(Throwable error) {
        Warning warning = WarningUtil.getWarningFromException(error);
        if (warning != null) {
            DialogUtils.createDialogForWarning(this, WarningMappersKt.toCurrentWarning(warning), false, true,
                    new DialogUtils.DialogActionClickListener() {
                        @Override
                        public void onActionClicked(Bundle extra, Action action) {
                        }

                        @Override
                        public void onDialogDismissed() {
                            analyticsEventManager.sendEvent(FavorStatusActivity.this,
                                    "promo_code_failure__dismissed");
                        }
                    }).show();
        } else {
            new FavorDialog.Builder(this, getString(R.string.error),
                    WarningUtil.getGenericMessageFromException(error),
                    view -> {
                        analyticsEventManager.sendEvent(FavorStatusActivity.this,
                                "promo_code_failure__dismissed");
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Action clicks do nothing here; only dismissal is tracked, with the screen and params from
     * showDialog.
     */
    private DialogUtils.DialogActionClickListener getDialogClickListener(final ITrackable iTrackable, final Bundle params) {
        return new DialogUtils.DialogActionClickListener() {
            @Override
            public void onActionClicked(Bundle extra, Action action) {
            }

            @Override
            public void onDialogDismissed() {
                analyticsEventManager.sendEvent(iTrackable, "modal__dismissed", params);
            }
        };
    }

    private void onCodeAddedEvent() {
        // Sends the Adjust event for an applied code, alongside the in-app analytics.
        Adjust.trackEvent(new AdjustEvent(AdjustAnalyticsEvent.CODE_ADDED.getEventId()));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_favor_status;
    }

    @Override
    public String getScreenId() {
        // Screen id for analytics; differs from the toolbar title.
        return "order_tracking";
    }
}
