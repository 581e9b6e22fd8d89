/*
 * Hands a ShareActivity its presenter by setting the field directly.
 */
package com.nortavo.neighborfavor.ui.main.profile.share;

public final class ShareActivity_MembersInjector {
    public static void injectPresenter(ShareActivity instance, SharePresenter presenter) {
        instance.presenter = presenter;
    }
}
