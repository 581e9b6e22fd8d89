/*
 * Turns a Facebook login result into an app session. onFacebookAuthSuccess fetches the user's
 * Facebook details and keeps them, then logs into the backend with them on an io thread. The
 * outcome is delivered on the main thread to the view given through setFacebookAuthView. An HTTP
 * 400 from that chain is read as a user with no account yet: the Facebook details are copied into
 * the shared UserAuthForm and the view is told that sign-up is needed. Every request's
 * subscription goes into one composite, so unsubscribe cancels them all, and any subscription
 * added to the composite after that is unsubscribed at once.
 */
package com.nortavo.neighborfavor.ui.entry.onboarding;

import android.util.Log;

import com.facebook.login.LoginResult;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.io.facebook.FacebookManager;
import com.nortavo.neighborfavor.io.facebook.UserResponse;
import com.nortavo.neighborfavor.io.repositories.session.Session;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FacebookAuthPresenter {

    private FacebookAuthView facebookAuthView;
    private final CompositeSubscription compositeSubscription;

    private FacebookManager facebookManager;
    private AuthenticationInteractor authenticationInteractor;

    /**
     * Set inside the chain once the details arrive; it stays null or stale if the fetch itself
     * failed, and in the null case the form is only cleared.
     */
    private UserResponse userResponse;
    private UserAuthForm userAuthForm;

    public FacebookAuthPresenter(FacebookManager fbManager, AuthenticationInteractor authenticationInteractor) {
        this.facebookManager = fbManager;
        this.authenticationInteractor = authenticationInteractor;
        compositeSubscription = new CompositeSubscription();

        // This is the process-wide singleton, so the sign-up flow reads the same object that is
        // filled here.
        userAuthForm = UserAuthForm.getInstance();
    }

    //after FB SDK retrieves access token, make request to get user details
    public void onFacebookAuthSuccess(LoginResult loginResult) {
        Subscription sub = facebookManager.fetchUserDetailsAfterLogin(loginResult)
                .concatMap(userResponse -> {
                    FacebookAuthPresenter.this.userResponse = userResponse;
                    return authenticationInteractor.loginWithFacebook(userResponse);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyFbLoginSuccess, e -> {
                    // Any other failure, whether a non-HTTP error or another status code such as
                    // 401 or 500, goes to notifyApiError instead.
                    if (e instanceof HttpException && ((HttpException) e).code() == 400) {
                        //user does not yet have a Favor account, send them to sign up
                        updateUserAuthForm();
                        notifyFbSignUpRequired();
                    } else {
                        notifyApiError(e);
                    }
                });
        compositeSubscription.add(sub);
    }

    //Set user details retrieved from Facebook SDK into form to be passed to Sign-Up flow
    private void updateUserAuthForm() {
        // Clearing first empties fields left from an earlier attempt, such as phone number, promo
        // code and password, before the Facebook values are written.
        userAuthForm.clearForm();
        if (userResponse != null) {
            userAuthForm.setEmail(userResponse.getEmail());
            userAuthForm.setFirstName(userResponse.getFirstName());
            userAuthForm.setLastName(userResponse.getLastName());
            userAuthForm.setFacebookId(userResponse.getId());
            userAuthForm.setFacebookToken(userResponse.getToken());
        }
    }

    /**
     * Each notify method calls the view only when one is set; otherwise the result is dropped and
     * only a warning is logged.
     */
    private void notifyFbSignUpRequired() {
        if (facebookAuthView != null) {
            facebookAuthView.onFacebookSignUpRequired();
        } else {
            logInteractorNull();
        }
    }

    private void notifyFbLoginSuccess(Session user) {
        if (facebookAuthView != null) {
            facebookAuthView.onFacebookLoginSuccess(user);
        } else {
            logInteractorNull();
        }
    }

    private void notifyApiError(Throwable t) {
        if (facebookAuthView != null) {
            facebookAuthView.onFacebookAuthError(t);
        } else {
            logInteractorNull();
        }
    }

    private void logInteractorNull() {
        Log.w("GetStartedPresenter", "facebookAuthView should not be null.");
    }


    public void setFacebookAuthView(FacebookAuthView facebookAuthView) {
        this.facebookAuthView = facebookAuthView;
    }

    /**
     * Cancels pending requests so that no callback reaches the view afterwards; the composite
     * cannot take new subscriptions after this.
     */
    public void unsubscribe() {
        compositeSubscription.unsubscribe();
    }
}
