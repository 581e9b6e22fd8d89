/*
 * Sets LoginMfaFragment's MFA presenter and biometrics presenter fields by direct assignment,
 * without null checks, so both must run before the fragment uses them.
 */
package com.nortavo.neighborfavor.feature.biometrics.mfa;

import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter;

public final class LoginMfaFragment_MembersInjector {
    public static void injectLoginMfaPresenter(LoginMfaFragment instance,
            LoginMfaPresenter loginMfaPresenter) {
        instance.loginMfaPresenter = loginMfaPresenter;
    }

    public static void injectBiometricsPresenter(LoginMfaFragment instance,
            BiometricsPresenter biometricsPresenter) {
        instance.biometricsPresenter = biometricsPresenter;
    }
}
