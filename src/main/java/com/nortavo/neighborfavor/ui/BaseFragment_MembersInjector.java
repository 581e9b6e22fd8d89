/*
 * Four static setters each assign one argument to the matching BaseFragment field. They read
 * nothing and return nothing, so any call order works. A null argument is stored unchanged, a
 * repeat call replaces the earlier value, and a null fragment makes the assignment throw
 * NullPointerException.
 */
package com.nortavo.neighborfavor.ui;

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;

public final class BaseFragment_MembersInjector {
  public static void injectSessionRepository(BaseFragment baseFragment,
      SessionRepository sessionRepository) {
    baseFragment.sessionRepository = sessionRepository;
  }

  public static void injectAnalyticsEventManager(BaseFragment baseFragment,
      AnalyticsEventManager analyticsEventManager) {
    baseFragment.analyticsEventManager = analyticsEventManager;
  }

  public static void injectAbManager(BaseFragment baseFragment, ABManager abManager) {
    baseFragment.abManager = abManager;
  }

  public static void injectFeatureFlagInteractor(BaseFragment baseFragment,
      FeatureFlagInteractor featureFlagInteractor) {
    baseFragment.featureFlagInteractor = featureFlagInteractor;
  }
}
