/*
 * Lets an injector hand a PersonalInfoActivity its presenter by assigning the field directly.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info;

public final class PersonalInfoActivity_MembersInjector {
    public static void injectPresenter(PersonalInfoActivity instance, PersonalInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
