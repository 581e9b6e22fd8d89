/*
 * Static helpers that fill LoginFragment's fields one at a time by direct assignment. Nothing is
 * validated, so a null argument ends up in the field. The fragment can rely on these fields only
 * after the helpers have run. The order among helpers is free, since no two of them share a field.
 */
package com.nortavo.neighborfavor.feature.biometrics.login;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter;

public final class LoginFragment_MembersInjector {
    public static void injectLaunchDelegate(LoginFragment instance,
            EntryOrderFlowInteractor launchDelegate) {
        instance.launchDelegate = launchDelegate;
    }

    public static void injectLoginPresenter(LoginFragment instance,
            LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    public static void injectFacebookAuthPresenter(LoginFragment instance,
            FacebookAuthPresenter facebookAuthPresenter) {
        instance.facebookAuthPresenter = facebookAuthPresenter;
    }

    /**
     * The LoginDecorator is stored as is; a later call replaces it.
     */
    public static void injectLoginDecorator(LoginFragment instance, LoginDecorator loginDecorator) {
        instance.loginDecorator = loginDecorator;
    }

    public static void injectBiometricsPresenter(LoginFragment instance,
            BiometricsPresenter biometricsPresenter) {
        instance.biometricsPresenter = biometricsPresenter;
    }

    public static void injectSharedPreferences(LoginFragment instance,
            SharedPreferences sharedPreferences) {
        // The SharedPreferences reference is kept without being read or written here.
        instance.sharedPreferences = sharedPreferences;
    }
}
