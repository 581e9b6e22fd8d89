/*
 * Static setters that each store one dependency straight into a field of an
 * EarnFreeFoodModalActivity, so those fields must be visible within this package. The four calls
 * are independent and may run in any order. Each one overwrites the field's previous value, and a
 * null argument is stored as is, so the activity must not expect its fields to be set before these
 * calls run.
 */
package com.nortavo.neighborfavor.feature.earnFreeFoodModal;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

public final class EarnFreeFoodModalActivity_MembersInjector {
  public static void injectPresenter(EarnFreeFoodModalActivity instance,
      EarnFreeFoodModalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWarningUtil(EarnFreeFoodModalActivity instance,
      WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }

  public static void injectFeatureFlagManager(EarnFreeFoodModalActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectReferralNavigation(EarnFreeFoodModalActivity instance,
      ReferralNavigation referralNavigation) {
    instance.referralNavigation = referralNavigation;
  }
}
