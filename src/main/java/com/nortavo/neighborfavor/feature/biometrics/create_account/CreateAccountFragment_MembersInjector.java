/*
 * Static helpers that each assign one dependency straight to a matching field of
 * CreateAccountFragment, so those fields must stay visible from this package. The helpers keep no
 * state and check nothing, so a null argument is stored as null. They must all run before the
 * fragment reads the fields. Because each helper writes a separate field, their order among
 * themselves does not matter.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor;

public final class CreateAccountFragment_MembersInjector {
    public static void injectLaunchDelegate(CreateAccountFragment instance,
            EntryOrderFlowInteractor launchDelegate) {
        // The argument type is EntryOrderFlowInteractor, so renaming or retyping the fragment's
        // launchDelegate field needs a matching change here.
        instance.launchDelegate = launchDelegate;
    }

    public static void injectOrderFlowInteractor(CreateAccountFragment instance,
            OrderFlowInteractor orderFlowInteractor) {
        instance.orderFlowInteractor = orderFlowInteractor;
    }

    public static void injectFacebookAuthPresenter(CreateAccountFragment instance,
            FacebookAuthPresenter facebookAuthPresenter) {
        instance.facebookAuthPresenter = facebookAuthPresenter;
    }

    public static void injectCreateAccountPresenter(CreateAccountFragment instance,
            CreateAccountPresenter createAccountPresenter) {
        instance.createAccountPresenter = createAccountPresenter;
    }

    public static void injectBiometricsPresenter(CreateAccountFragment instance,
            BiometricsPresenter biometricsPresenter) {
        instance.biometricsPresenter = biometricsPresenter;
    }

    public static void injectSharedPreferences(CreateAccountFragment instance,
            SharedPreferences sharedPreferences) {
        // A second call simply overwrites the field; only the last value passed is kept.
        instance.sharedPreferences = sharedPreferences;
    }
}
