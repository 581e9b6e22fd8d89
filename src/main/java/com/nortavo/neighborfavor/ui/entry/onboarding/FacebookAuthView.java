/*
 * Callbacks through which the Facebook auth presenter reports a login, a required sign-up or an
 * error.
 */
package com.nortavo.neighborfavor.ui.entry.onboarding;

import com.nortavo.neighborfavor.io.repositories.session.Session;

public interface FacebookAuthView {
    void onFacebookLoginSuccess(Session loginResponse);

    void onFacebookSignUpRequired();

    void onFacebookAuthError(Throwable throwable);
}
