/*
 * Hosts three bottom-navigation tabs in one container, replacing it with a new discover, search or
 * my favors fragment each time a tab is chosen. The starting tab comes from extras written by the
 * static factories, from saved state, or defaults to discover, and onNewIntent routes new intents
 * the same way. Tab positions, destination constants and icons share the indices set by addTabs.
 * Start and resume run Rx work for the badge, push token and device info, held in one
 * CompositeSubscription until onDestroy. A deeplinked favor opens its status screen or starts a
 * re-order wrapped in a retry dialog and spinner.
 */
package com.nortavo.neighborfavor.ui.main.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException;
import com.nortavo.neighborfavor.exceptions.ParcelableException;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException;
import com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.network.interactor.DeviceInteractor;
import com.nortavo.neighborfavor.network.service.response.SuccessResponse;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.ui.BaseActivity;
import com.nortavo.neighborfavor.ui.BaseFragment;
import com.nortavo.neighborfavor.ui.base.HandledException;
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity;
import com.nortavo.neighborfavor.ui.main.OrderErrorHandler;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.GetUserFavorCountInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.MainPagerFragment;
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment;
import com.nortavo.neighborfavor.ui.widgets.error.ErrorAlertDelegateResult;
import com.nortavo.neighborfavor.ui.widgets.progress_spinner.FavorSpinner;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.views.FavorDialog;
import com.nortavo.neighborfavor.views.navigation.AHBottomNavigation;
import com.nortavo.neighborfavor.views.navigation.AHBottomNavigationItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorThrowable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import kotlin.coroutines.Continuation;

/**
 * The home pager of the app, holding the discover, search and my favors tabs.
 */
public class MainPagerActivity extends BaseActivity implements MyFavorsFragment.MyFavorsFragmentListener {

    /**
     * Bundle keys shared by the intent factories, onCreate, onNewIntent, onSaveInstanceState and
     * onActivityResult; every destination read falls back to discover when its key is absent.
     */
    private static final String KEY_DESTINATION = "key_destination";
    private static final String KEY_DEEPLINK_FAVOR = "key_deeplink_favor";
    private static final String KEY_ERROR = "key_error";

    /**
     * Tab indices; they equal the bottom navigation positions only because addTabs adds discover,
     * search and my favors in that order.
     */
    private static final int DISCOVER = 0;
    private static final int SEARCH = 1;
    private static final int MYFAVORS = 2;

    @BindView(R.id.bottom_navigation) AHBottomNavigation ahBottomNavigation;

    /**
     * Holds every Rx subscription the activity starts; onDestroy unsubscribes them all at once,
     * and RxJava unsubscribes anything added after that immediately.
     */
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Set by MainPagerActivity_MembersInjector when inject runs; onStart, onResume and
     * openFavorView call these without null checks, so injection has to happen first.
     */
    GetUserFavorCountInteractor favorsCountInteractor;
    UpsertPushTokenInteractor pushTokenInteractor;
    OrderInteractor orderInteractor;
    DeviceInteractor deviceInteractor;
    ABManager abManager;
    /**
     * Not injected; onCreate builds it, and onPause and OrderErrorHandler use it.
     */
    UnpaidFavorsDelegate unpaidFavorsDelegate;
    /**
     * Error handed over by createDiscoverDeferredWithError; launchDiscoverTab passes it to the
     * discover fragment once and clears it after the transaction commits.
     */
    private Parcelable error;

    /**
     * Tab to show on start; every branch in onCreate overwrites this initial value.
     */
    private int destination = SEARCH;
    private CatalogComponent catalogComponent;
    /**
     * Latest dialog created by showError; hideError dismisses it if it is still showing.
     */
    private FavorDialog errorDialog;

    /**
     * Favor from newDeferredInstanceToFavor; when the destination is my favors, onCreate and
     * onNewIntent pass it to openFavorView.
     */
    private PrettyFavor deeplinkFavor;

    /**
     * Intent that opens the discover tab.
     *
     * @param context context
     *
     * @return the intent
     */
    public static Intent newInstanceToDiscover(Context context) {
        Intent intent = new Intent(context, MainPagerActivity.class);
        intent.putExtra(KEY_DESTINATION, DISCOVER);
        return intent;
    }

    /**
     * Same as newInstanceToDiscover but lands on the my favors tab.
     */
    public static Intent newInstanceToFavors(Context context) {
        Intent intent = new Intent(context, MainPagerActivity.class);
        intent.putExtra(KEY_DESTINATION, MYFAVORS);
        return intent;
    }

    /**
     * Deferred form of the discover intent, carrying the same destination key.
     */
    public static DeferredIntent newDeferredInstanceToDiscover() {
        Bundle data = new Bundle();
        data.putInt(KEY_DESTINATION, DISCOVER);
        return new DeferredIntent.Builder(MainPagerActivity.class, data, null, null).build();
    }

    /**
     * Also puts the exception under KEY_ERROR, so the first discover fragment is built with
     * createWithError.
     */
    public static DeferredIntent createDiscoverDeferredWithError(ParcelableException exception) {
        Bundle data = new Bundle();
        data.putInt(KEY_DESTINATION, DISCOVER);
        data.putParcelable(KEY_ERROR, exception);
        return new DeferredIntent.Builder(MainPagerActivity.class, data, null, null).build();
    }

    public static DeferredIntent newDeferredInstanceToFavors() {
        Bundle data = new Bundle();
        data.putInt(KEY_DESTINATION, MYFAVORS);
        return new DeferredIntent.Builder(MainPagerActivity.class, data, null, null).build();
    }

    /**
     * Lands on my favors and puts the favor under KEY_DEEPLINK_FAVOR, which onCreate or
     * onNewIntent hands to openFavorView.
     */
    public static DeferredIntent newDeferredInstanceToFavor(PrettyFavor deeplinkFavor) {
        Bundle data = new Bundle();
        data.putInt(KEY_DESTINATION, MYFAVORS);
        data.putParcelable(KEY_DEEPLINK_FAVOR, deeplinkFavor);
        return new DeferredIntent.Builder(MainPagerActivity.class, data, null, null).build();
    }

    /**
     * Exposes the component whose inject methods cover DiscoverFragment and SearchFragment; null
     * until inject has run.
     */
    public CatalogComponent getCatalogComponent() {
        return catalogComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The light status bar flag draws dark status icons for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ahBottomNavigation.setOnTabSelectedListener(onTabSelectedListener);
        ahBottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.grey_4));
        ahBottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.blue_2));
        ahBottomNavigation.setUseElevation(false);
        // Tabs are added before any setCurrentItem call below, so positions 0 to 2 exist by then.
        addTabs();

        // Three sources for the start tab: a fresh launch without extras goes to discover; a fresh
        // launch with extras reads destination, the deeplinked favor and the error; a recreated
        // activity reads only the tab saved by onSaveInstanceState, so the deeplink and error are
        // not replayed.
        if (savedInstanceState == null && (getIntent() == null || getIntent().getExtras() == null)) {
            destination = DISCOVER;
        } else if (savedInstanceState == null) {
            destination = getIntent().getExtras().getInt(KEY_DESTINATION, DISCOVER);
            if (getIntent().getExtras().containsKey(KEY_DEEPLINK_FAVOR)) {
                deeplinkFavor = getIntent().getExtras().getParcelable(KEY_DEEPLINK_FAVOR);
            }
            if (getIntent().getExtras().containsKey(KEY_ERROR)) {
                error = getIntent().getExtras().getParcelable(KEY_ERROR);
            } else {
                // Reset when the extras carry no KEY_ERROR.
                error = null;
            }
        } else {
            destination = savedInstanceState.getInt(KEY_DESTINATION, DISCOVER);
        }

        // Created before the switch because openFavorView may hand it to OrderErrorHandler right
        // away.
        unpaidFavorsDelegate = new UnpaidFavorsDelegate(this);
        // On every path, restore included, the chosen tab gets a new fragment through replace; an
        // unknown destination only logs and launches no fragment.
        switch (destination) {
            case DISCOVER:
                ahBottomNavigation.setCurrentItem(DISCOVER);
                launchDiscoverTab();
                reconcileTabIcons(DISCOVER);
                break;
            case SEARCH:
                ahBottomNavigation.setCurrentItem(SEARCH);
                launchSearchTab();
                reconcileTabIcons(SEARCH);
                break;
            case MYFAVORS:
                ahBottomNavigation.setCurrentItem(MYFAVORS);
                launchMyFavorsTab();
                reconcileTabIcons(MYFAVORS);
                if (deeplinkFavor != null) {
                    openFavorView(deeplinkFavor);
                }
                break;
            default:
                FavorLog.w("Don't know how to handle tab destination");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume so the my favors badge shows a current count; first() takes one
        // value and ends the request, and any error, including an empty source failing first(), is
        // only logged.
        compositeSubscription.add(favorsCountInteractor.getUserFavorCount()
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> ahBottomNavigation.setNotification(count, MYFAVORS), e -> FavorLog.w(e, "Error rendering favor count")));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Maps the selected position back to a destination constant; a position outside 0 to 2
        // throws instead of saving a bad tab.
        int tab;
        switch (ahBottomNavigation.getCurrentItem()) {
            case DISCOVER:
                tab = DISCOVER;
                break;
            case SEARCH:
                tab = SEARCH;
                break;
            case MYFAVORS:
                tab = MYFAVORS;
                break;
            default:
                throw new IllegalArgumentException("invalid destination");
        }
        outState.putInt(KEY_DESTINATION, tab);
    }

    @Override
    protected void inject(SessionComponent component) {
        // Builds the catalog scope from the session component and fills this activity's fields
        // through it.
        catalogComponent = component.plus(new CatalogModule());
        catalogComponent.inject(this);
    }

    @Override
    public String getScreenId() {
        // Reports the screen id of the first fragment in the manager, cast to BaseFragment; with
        // no fragments the result is null.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            return ((BaseFragment) fragments.get(0)).getScreenId();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled; when the returned destination is discover, or the key
        // is absent, selection and icons move to discover.
        if (100 == resultCode) {
            if (data != null) {
                destination = data.getExtras().getInt(KEY_DESTINATION, DISCOVER);
                if (destination == DISCOVER) {
                    ahBottomNavigation.setCurrentItem(DISCOVER);
                    reconcileTabIcons(DISCOVER);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Push token and device info updates run in the background on each start; results are only
        // logged, and an empty upsert stream fails at first() and is logged too.
        compositeSubscription.add(
                pushTokenInteractor.upsertPushToken(this)
                        .first()
                        .toSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(Throwable error) {
                                FavorLog.d(error, "Error updating push token");
                            }
                        })
        );
        compositeSubscription.add(
                deviceInteractor.updateDeviceInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<SuccessResponse>() {
                            @Override
                            public void onSuccess(SuccessResponse value) {
                                FavorLog.d("on device update success");

                            }

                            @Override
                            public void onError(Throwable error) {
                                FavorLog.e(error, "on device update error");
                            }
                        })
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listener so the navigation view no longer holds this activity's lambda.
        ahBottomNavigation.setOnTabSelectedListener(null);
        compositeSubscription.unsubscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops Fresco's in-memory image caches while the screen is not visible.
        Fresco.getImagePipeline()
                .clearMemoryCaches();
        unpaidFavorsDelegate.hide();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras replace the old ones, read as onCreate reads them.
        setIntent(intent);
        // Unlike onCreate, absent extras here reset deeplinkFavor and error to null and the
        // destination to discover, so an earlier deeplink is not reopened by this intent.
        destination = intent.getIntExtra(KEY_DESTINATION, DISCOVER);
        deeplinkFavor = intent.getParcelableExtra(KEY_DEEPLINK_FAVOR);
        error = intent.getParcelableExtra(KEY_ERROR);
        // Same routing as onCreate: a new fragment for the tab, an icon update, and for my favors
        // the deeplinked favor opened.
        switch (destination) {
            case DISCOVER:
                ahBottomNavigation.setCurrentItem(DISCOVER);
                launchDiscoverTab();
                reconcileTabIcons(DISCOVER);
                break;
            case SEARCH:
                ahBottomNavigation.setCurrentItem(SEARCH);
                launchSearchTab();
                reconcileTabIcons(SEARCH);
                break;
            case MYFAVORS:
                ahBottomNavigation.setCurrentItem(MYFAVORS);
                launchMyFavorsTab();
                reconcileTabIcons(MYFAVORS);
                if (deeplinkFavor != null) {
                    openFavorView(deeplinkFavor);
                }
                break;
            default:
                FavorLog.w("Don't know how to handle tab destination");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Object getScreenAttributes(Continuation<? super Bundle> continuation) {
        // Returning a value from this suspend function completes it at once with a null Bundle.
        return null;
    }

    private void addTabs() {
        // Insertion order fixes the positions: discover 0, search 1, my favors 2, matching the
        // constants and getIconResourceId; each item starts with its inactive icon.
        ahBottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.discover), R.drawable.ic_nav_bar_discover_inactive));
        ahBottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.search), R.drawable.ic_nav_bar_search_inactive));
        ahBottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.my_favors), R.drawable.ic_nav_bar_my_favors_inactive));
    }

    private AHBottomNavigation.OnTabSelectedListener onTabSelectedListener = (position, wasSelected) -> {
        // A newly chosen tab gets a fresh fragment, so its state is rebuilt on each switch;
        // reselecting scrolls the current fragment to the top, or for search forwards the
        // reselect.
        if (!wasSelected) {
            switch (position) {
                case DISCOVER:
                    launchDiscoverTab();
                    reconcileTabIcons(DISCOVER);
                    break;
                case SEARCH:
                    launchSearchTab();
                    reconcileTabIcons(SEARCH);
                    break;
                case MYFAVORS:
                    launchMyFavorsTab();
                    reconcileTabIcons(MYFAVORS);
                    break;
                default:
                    FavorLog.w("Don't know how to handle tab destination");
                    break;
            }
        } else {
            FavorLog.d("Tab was already selected");
            if (position != SEARCH) {
                scrollChildFragmentToTop();
            } else {
                onSearchTabReselected();
            }
        }
        return true;
    };

    @SuppressWarnings("wrongconstant")
    private void scrollChildFragmentToTop() {
        // Only the first fragment in the manager is checked; if it is not a MainPagerFragment
        // nothing happens.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof MainPagerFragment) {
                ((MainPagerFragment) fragment).scrollToTop();
            }
        }
    }

    private void onSearchTabReselected() {
        // Same first-fragment lookup, acting only when it is a SearchFragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof SearchFragment) {
                ((SearchFragment) fragment).onSearchTabReselected();
            }
        }
    }

    private void launchDiscoverTab() {
        // Example: arriving through createDiscoverDeferredWithError sets error, so the first
        // discover fragment shows it; runOnCommit then clears it, and going to search and back to
        // discover builds a plain fragment.
        DiscoverFragment fragment = DiscoverFragment.create();
        if (error != null) {
            fragment = DiscoverFragment.createWithError(error);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_content, fragment, "discover")
                .runOnCommit(() -> error = null).commit();
    }

    private void launchSearchTab() {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_content, SearchFragment.create(), "search").commit();
    }

    private void launchMyFavorsTab() {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_content, MyFavorsFragment.create(), "favors").commit();
    }

    private void reconcileTabIcons(int activePosition) {
        boolean isActive;
        // Gives the active icon to activePosition and the inactive one to every other item, e.g.
        // activePosition 1 makes search active and discover and my favors inactive.
        for (int i = 0; i < ahBottomNavigation.getItemsCount(); i++) {
            isActive = (activePosition == i);
            ahBottomNavigation.getItem(i).setDrawable(getIconResourceId(i, isActive));
        }
    }

    private int getIconResourceId(int position, boolean isActive) {
        switch (position) {
            case DISCOVER:
                return isActive ? R.drawable.ic_nav_bar_discover_active : R.drawable.ic_nav_bar_discover_inactive;
            case SEARCH:
                return isActive ? R.drawable.ic_nav_bar_search_active : R.drawable.ic_nav_bar_search_inactive;
            case MYFAVORS:
                return isActive ? R.drawable.ic_nav_bar_my_favors_active : R.drawable.ic_nav_bar_my_favors_inactive;
            default:
                // Any position past 2 throws, so a fourth item added in addTabs would fail here
                // during reconcileTabIcons.
                throw new IllegalArgumentException("Cannot handle this position");
        }
    }

    private void openFavorView(PrettyFavor favor) {
        // Meta states 1 and 2 start a re-order, any other state opens the status screen
        if (favor.getMetaState() != 1 && favor.getMetaState() != 2 || favor.getMetaState() == 3) {
            FavorLog.d("re order launch status screen");
            startActivitySlideUp(FavorStatusActivity.create(this, favor));
        } else {
            FavorLog.d("re order start create order");
            // Builds a re-order, maps its builder to an intent and starts it on the main thread
            // with retry dialog and spinner attached; errors that bindErrorDialog lets through,
            // including HandledException after cancel, reach OrderErrorHandler.
            compositeSubscription.add(orderInteractor.createReorderFromFavor(favor, "other_source")
                    .map(orderIntentBuilder -> orderIntentBuilder.buildIntent(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindErrorDialog())
                    .compose(this.bindProgress())
                    .subscribe(this::startActivity, new OrderErrorHandler(this, unpaidFavorsDelegate, new CweNavigationImpl())));
        }
    }

    protected <T> Observable.Transformer<T, T> bindErrorDialog() {
        // Each upstream error goes through retryWhen: the three known causes inside an
        // OnErrorThrowable pass straight to the subscriber's error handler, any other error hides
        // the spinner and shows the dialog; retry resubscribes upstream, cancel ends with a
        // HandledException wrapping the original. Unsubscribing dismisses the dialog.
        return observable -> observable
                .doOnUnsubscribe(this::hideError)
                .retryWhen(observable1 ->
                        observable1.flatMap(e -> {
                            //Check for known exceptions we can catch and handle.
                            if (e instanceof OnErrorThrowable) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    if (cause instanceof NoLocationServicesException) {
                                        return Observable.error(e);
                                    }
                                    if (cause instanceof UnauthorizedException) {
                                        return Observable.error(e);
                                    }
                                    if (cause instanceof UnpaidFavorsException) {
                                        return Observable.error(e);
                                    }
                                }
                            }
                            // Hidden before the dialog so the spinner does not stay up behind it.
                            showProgress(false);
                            return showError(e).flatMap(result -> {
                                FavorLog.e(e, "alert dialog result was a: '%s'", result.toString());
                                // 0 means retry
                                if (result.getErrorResult() == 0) {
                                    // Emitting any item, here null, makes retryWhen resubscribe;
                                    // an error ends the stream.
                                    return Observable.just(null);
                                } else {
                                    return Observable.error(new HandledException(e));
                                }
                            });
                        }));
    }

    /**
     * Shows an error dialog with cancel and retry actions.
     *
     * @return an Observable emitting the action the user chose.
     */
    protected Observable<ErrorAlertDelegateResult> showError(Throwable error) {
        // Dismisses an earlier dialog first, since errorDialog keeps only one reference.
        hideError();

        // The dialog is built and shown only when the returned Observable is subscribed; each
        // button emits one result and completes, cancel giving 1 and retry 0.
        return Observable.create(subscriber -> {
            List<FavorDialog.DialogAction> dialogActions = new ArrayList<>();
            dialogActions.add(new FavorDialog.DialogAction(getString(R.string.cancel), view -> {
                subscriber.onNext(new ErrorAlertDelegateResult(1));
                subscriber.onCompleted();
            }, false));
            dialogActions.add(new FavorDialog.DialogAction(getString(R.string.retry), view -> {
                subscriber.onNext(new ErrorAlertDelegateResult(0));
                subscriber.onCompleted();
            }, true));

            FavorDialog.Builder builder = new FavorDialog.Builder(this, error, new WarningUtil(new Gson()));
            errorDialog = builder.setActions(dialogActions)
                    .build();
            errorDialog.show();
        });
    }

    protected void hideError() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    protected <T> Observable.Transformer<T, T> bindProgress() {
        // Shows the spinner on subscribe and hides it on completion or error.
        return observable -> observable
                .doOnSubscribe(() -> showProgress(true))
                .doOnTerminate(() -> showProgress(false));
    }

    protected void showProgress(boolean show) {
        if (show) {
            FavorSpinner.show(this);
        } else {
            FavorSpinner.hide(this);
        }
    }

    @Override
    public void onMyFavorsBackClicked() {
        // The my favors fragment's back action is treated as a system back press.
        onBackPressed();
    }
}
