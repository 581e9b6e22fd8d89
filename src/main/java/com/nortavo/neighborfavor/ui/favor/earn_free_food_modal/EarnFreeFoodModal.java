/*
 * Shows a screen that loads the current referral offer once in onCreate and puts its value,
 * converted from cents, in bold inside a localized description. The load runs on an IO thread and
 * delivers to the main thread. bindProgress toggles the progress indicator around the load.
 * bindErrorDialog turns most failures into a cancel/retry dialog and resubscribes to the fetch on
 * retry. Location, authorization and unpaid-favor errors wrapped in OnErrorThrowable skip the
 * dialog and reach the subscriber's error handler, which only logs. The subscription lives in
 * compositeSubscription and is cancelled in onDestroy, and the invite button opens the share
 * screen.
 */
package com.nortavo.neighborfavor.ui.favor.earn_free_food_modal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.share.interactors.FetchShareInteractor;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException;
import com.nortavo.neighborfavor.io.net.favor.models.Referral;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.ui.ToolbarActivity;
import com.nortavo.neighborfavor.ui.base.HandledException;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity;
import com.nortavo.neighborfavor.ui.widgets.error.ErrorAlertDelegateResult;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.MoneyUtils;
import com.nortavo.neighborfavor.views.FavorDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorThrowable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EarnFreeFoodModal extends ToolbarActivity {
    /**
     * Builds an explicit intent for this screen; it carries no extras.
     */
    public static Intent newInstance(final Context context) {
        return new Intent(context, EarnFreeFoodModal.class);
    }

    /**
     * The most recent error dialog, kept so hideError can dismiss it before a new one is shown and
     * when the fetch is unsubscribed.
     */
    private FavorDialog errorDialog;
    /**
     * Holds the fetch subscription so onDestroy can cancel it, together with any pending retry
     * dialog.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Set by EarnFreeFoodModal_MembersInjector during inject(SessionComponent); it must be set
     * before onCreate reaches the fetch, or that call throws NullPointerException.
     */
    FetchShareInteractor fetchShareInteractor;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_earn_free_food;
    }

    private EarnFreeFoodComponent earnFreeFoodComponent;
    @BindView(R.id.activity_donation_prompt_description)
    TextView detailsTextView;

    @Override
    protected void inject(SessionComponent sessionComponent) {
        // Creates this screen's subcomponent from the session and fills this activity's fields,
        // including fetchShareInteractor.
        earnFreeFoodComponent = sessionComponent.plus(new EarnFreeFoodModule());
        earnFreeFoodComponent.inject(this);
    }

    @Override
    protected void inject(View view) {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds detailsTextView and the invite click handler; present depends on this having run.
        ButterKnife.bind(this);
        setToolbarIndicatorClose();
        setToolbarTitle(getString(R.string.tell_your_friends));

        // Error handling is composed before progress, so the progress transformer wraps the whole
        // retrying stream. The indicator shows once at subscribe and hides only on final success
        // or error, and a retry does not show it again. Errors that get past the retry logic are
        // only logged.
        compositeSubscription.add(fetchShareInteractor.fetchShare()
                .compose(this.<Referral>bindErrorDialog())
                .compose(this.<Referral>bindProgress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::present, e -> FavorLog.w(e, "Error rendering share view model")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling triggers the doOnUnsubscribe hook, which dismisses an error dialog that is
        // still open.
        compositeSubscription.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The toolbar's close indicator reports as android.R.id.home and finishes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void present(final Referral slimCampaign) {
        // The campaign value is in cents, and MoneyUtils formats it as a dollar string.
        final String campaignValueString = MoneyUtils.centsToDollars(slimCampaign.getSlimCampaign().getValue());
        final String text = getString(R.string.earn_free_food_detail, campaignValueString);
        // Finds the formatted amount in the final string so that only this substring is bold.
        // indexOf returns the first match, so if the amount appears twice only the first is bold.
        // If the amount is absent, indexOf gives -1 and setSpan throws.
        final int startIndex = text.indexOf(campaignValueString);
        final SpannableString span = new SpannableString(text);
        // With INCLUSIVE_EXCLUSIVE the span runs from start up to but not including the end. For
        // example, start 10 with a 5-character amount makes characters 10 to 14 bold.
        span.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + campaignValueString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        detailsTextView.setText(span);
    }

    @OnClick(R.id.activity_donation_donate)
    public void onInviteButtonClicked() {
        // Opens the share screen through the toolbar activity's slide-right transition helper.
        startActivitySlideRight(ShareActivity.create(this, false));
    }

    /**
     * Returns a transformer that decides, on each upstream error, whether to rethrow it or to ask
     * the user. An OnErrorThrowable whose cause is a NoLocationServicesException,
     * UnauthorizedException or UnpaidFavorsException is rethrown unchanged. Any other error hides
     * progress and shows the dialog. Retry emits an item, so retryWhen resubscribes upstream;
     * cancel fails with HandledException. Unsubscribing dismisses the dialog.
     */
    protected <T> Observable.Transformer<T, T> bindErrorDialog() {
        return observable -> observable
                .doOnUnsubscribe(this::hideError)
                .retryWhen(attemptsObs -> attemptsObs.flatMap(e -> {

                    // Only the wrapped form is checked, so an unwrapped
                    // NoLocationServicesException, for example, still gets the dialog.
                    if (e instanceof OnErrorThrowable) {
                        final Throwable error = e.getCause();
                        if (error != null) {
                            if (error instanceof NoLocationServicesException) {
                                return Observable.error(e);
                            } else if (error instanceof UnauthorizedException) {
                                return Observable.error(e);
                            } else if (error instanceof UnpaidFavorsException) {
                                return Observable.error(e);
                            }
                        }
                    }

                    showProgress(false);
                    return showError(e)
                            .flatMap((errorAlertResult) -> {
                                FavorLog.e(e, "alert dialog result was a: '%s'", errorAlertResult.toString());

                                // 0 means the user chose to retry
                                if (errorAlertResult.getErrorResult() == 0) {
                                    // Any emitted item makes retryWhen resubscribe; the null value
                                    // itself is never read.
                                    return Observable.just(null);
                                } else {
                                    // Downstream error handlers receive this HandledException
                                    // wrapper, with the original error as its cause, rather than
                                    // the original error.
                                    return Observable.error(new HandledException(e));
                                }
                            });
                }));
    }

    /**
     * Dismisses any earlier dialog, then returns a cold Observable that builds and shows a new
     * dialog each time it is subscribed. Cancel emits result 1 and Retry emits result 0, each
     * followed by completion.
     */
    protected Observable<ErrorAlertDelegateResult> showError(final Throwable e) {
        hideError();
        return Observable.create(new Observable.OnSubscribe<ErrorAlertDelegateResult>() {
            @Override
            public void call(final Subscriber<? super ErrorAlertDelegateResult> subscriber) {
                final List<FavorDialog.DialogAction> actions = new ArrayList<>();
                actions.add(new FavorDialog.DialogAction(getString(R.string.cancel), v -> {
                    subscriber.onNext(new ErrorAlertDelegateResult(1));
                    subscriber.onCompleted();
                }, false));
                actions.add(new FavorDialog.DialogAction(getString(R.string.retry), v -> {
                    subscriber.onNext(new ErrorAlertDelegateResult(0));
                    subscriber.onCompleted();
                }, true));

                errorDialog = new FavorDialog.Builder(EarnFreeFoodModal.this, e, new WarningUtil(new Gson()))
                        .setActions(actions)
                        .build();
                errorDialog.show();
            }
        });
    }

    /**
     * Shows progress on subscribe and hides it on completion or error; unsubscribing alone leaves
     * the indicator as it is.
     */
    protected <T> Observable.Transformer<T, T> bindProgress() {
        return observable -> observable
                .doOnSubscribe(() -> showProgress(true))
                .doOnTerminate(() -> showProgress(false));
    }

    protected void hideError() {
        // Does nothing when no dialog has been created yet or the last one is already closed.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }
}
