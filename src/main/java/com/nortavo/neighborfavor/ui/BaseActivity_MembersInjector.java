/*
 * Five static setters each assign one argument to the BaseActivity field of the same type:
 * ViewContainer, SessionRepository, ABManager, AnalyticsEventManager and FirebaseAnalytics. The
 * setters share no state beyond the activity and may run in any order. Each one overwrites the
 * field, keeps a null argument as is, and throws NullPointerException when the activity itself is
 * null.
 */
package com.nortavo.neighborfavor.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.ab.ABManager;

public final class BaseActivity_MembersInjector {
  public static void injectViewContainer(BaseActivity baseActivity, ViewContainer viewContainer) {
    baseActivity.viewContainer = viewContainer;
  }

  public static void injectSessionRepository(BaseActivity baseActivity,
      SessionRepository sessionRepository) {
    baseActivity.sessionRepository = sessionRepository;
  }

  public static void injectAbManager(BaseActivity baseActivity, ABManager abManager) {
    baseActivity.abManager = abManager;
  }

  public static void injectAnalyticsEventManager(BaseActivity baseActivity,
      AnalyticsEventManager analyticsEventManager) {
    baseActivity.analyticsEventManager = analyticsEventManager;
  }

  public static void injectFirebaseAnalytics(BaseActivity baseActivity,
      FirebaseAnalytics firebaseAnalytics) {
    baseActivity.firebaseAnalytics = firebaseAnalytics;
  }
}
