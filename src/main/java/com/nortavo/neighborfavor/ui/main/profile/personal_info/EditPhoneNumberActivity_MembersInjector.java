/*
 * Lets an injector hand an EditPhoneNumberActivity its presenter by writing the field directly.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info;

public final class EditPhoneNumberActivity_MembersInjector {
    public static void injectPresenter(EditPhoneNumberActivity instance, EditPhoneNumberPresenter presenter) {
        instance.presenter = presenter;
    }
}
