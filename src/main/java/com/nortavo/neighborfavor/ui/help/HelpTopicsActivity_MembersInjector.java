/*
 * Assigns the HelpPresenter directly to HelpTopicsActivity's package-private presenter field.
 */
package com.nortavo.neighborfavor.ui.help;

public final class HelpTopicsActivity_MembersInjector {
    public static void injectPresenter(HelpTopicsActivity instance,
                                       HelpPresenter presenter) {
        instance.presenter = presenter;
    }
}
