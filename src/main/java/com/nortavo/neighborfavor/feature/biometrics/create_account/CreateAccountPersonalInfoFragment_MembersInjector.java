/*
 * Assigns each dependency directly to a field of CreateAccountPersonalInfoFragment, with no checks
 * and no stored state, so a null argument is kept as null. These helpers must run before the
 * fragment uses the fields. Each one writes its own field, so the order of calls among them is
 * free.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account;

import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter;
import com.nortavo.neighborfavor.navigation.DeeplinkManager;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;

public final class CreateAccountPersonalInfoFragment_MembersInjector {
    public static void injectLaunchDelegate(CreateAccountPersonalInfoFragment instance,
            EntryOrderFlowInteractor launchDelegate) {
        instance.launchDelegate = launchDelegate;
    }

    public static void injectCreateAccountPersonalInfoPresenter(
            CreateAccountPersonalInfoFragment instance,
            CreateAccountPersonalInfoPresenter createAccountPersonalInfoPresenter) {
        instance.createAccountPersonalInfoPresenter = createAccountPersonalInfoPresenter;
    }

    public static void injectFacebookSignUpPresenter(CreateAccountPersonalInfoFragment instance,
            FacebookSignUpPersonalInfoPresenter facebookSignUpPresenter) {
        // The value is a FacebookSignUpPersonalInfoPresenter stored in the field
        // facebookSignUpPresenter; a change to that field's name or type must be matched here.
        instance.facebookSignUpPresenter = facebookSignUpPresenter;
    }

    public static void injectDeeplinkManager(CreateAccountPersonalInfoFragment instance,
            DeeplinkManager deeplinkManager) {
        // Like the other helpers, this one only stores the reference and triggers no work on the
        // DeeplinkManager.
        instance.deeplinkManager = deeplinkManager;
    }

    public static void injectBiometricsPresenter(CreateAccountPersonalInfoFragment instance,
            BiometricsPresenter biometricsPresenter) {
        instance.biometricsPresenter = biometricsPresenter;
    }
}
