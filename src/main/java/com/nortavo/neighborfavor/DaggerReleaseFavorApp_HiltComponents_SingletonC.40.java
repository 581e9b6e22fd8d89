/*
 * Builds the per-activity dependency component and fills a RateFavorActivity's injected fields. A
 * caller first passes the Activity to ActivityCBuilder, then calls build to get an ActivityCImpl
 * tied to the shared singleton component. Calling injectRateFavorActivity on that component sets
 * each field from the singleton component's providers or factory methods.
 */
package com.nortavo.neighborfavor;

import android.app.Activity;
import com.nortavo.neighborfavor.features.navigation.NavigationModule;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Holds the parent components so every activity component it builds shares the same singleton
   * and retained parents.
   */
  private static final class ActivityCBuilder implements ReleaseFavorApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here, at the call, instead of later inside build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ReleaseFavorApp_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so an ActivityCImpl is never created without an
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new NavigationModule(), activity);
    }
  }

  private static final class ActivityCImpl extends ReleaseFavorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, NavigationModule navigationModuleParam,
        Activity activityParam) {
      // Only the singleton component is kept; the retained component, NavigationModule and
      // activity passed in are not stored.
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectRateFavorActivity(RateFavorActivity rateFavorActivity) {
      injectRateFavorActivity2(rateFavorActivity);
    }

    /**
     * Base-class fields are set first, then RateFavorActivity's own; analyticsEventManager and
     * lpcDataStore come from singleton methods called at injection time rather than from
     * providers.
     */
    private RateFavorActivity injectRateFavorActivity2(RateFavorActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      RateFavorActivity_MembersInjector.injectDonationRepository(instance, singletonCImpl.donationRepositoryProvider.get());
      RateFavorActivity_MembersInjector.injectLpcDataStore(instance, singletonCImpl.lpcDataStore());
      return instance;
    }
  }
}
