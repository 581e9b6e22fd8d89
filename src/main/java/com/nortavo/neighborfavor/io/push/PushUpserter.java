/*
 * Gets the device's Firebase push token and registers it both with Braze and, through
 * UserRepository, with the server for a given favor id. The chain is cold: fetching starts on
 * subscription, the token then feeds concatMap, and the result is reduced to a Void signal. Braze
 * gets the token as soon as it arrives, before the server request is subscribed, so a failed
 * upsert still leaves Braze registered.
 */
package com.nortavo.neighborfavor.io.push;

import android.content.Context;
import android.util.Log;

import com.braze.Braze;
import com.braze.support.BrazeLogger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.ui.base.FavorRx;
import com.nortavo.neighborfavor.utils.FavorLog;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Responsible for upserting the push token with the server
 */
public final class PushUpserter {
    private final UserRepository userRepository;

    public PushUpserter(final UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Observable<Void> acquireAndRegisterFCMTokenRx(final Context context, final String favorID, final String compositeID) {
        return fetchToken()
                .concatMap(pushToken ->
                        sendRegistrationToServer(context, favorID, compositeID, pushToken));
    }

    /**
     * Emits exactly one token and completes, or errors if the instance ID task fails or a setup
     * call throws. subscribeOn moves only this setup onto the io scheduler; the listeners run
     * wherever the Task delivers them.
     */
    private Observable<String> fetchToken() {
        return Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                    try {
                        final FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
                        OnSuccessListener<InstanceIdResult> listener = result -> {
                            String token = result.getToken();
                            FavorLog.d("push token acquired");
                            subscriber.onNext(token);
                            subscriber.onCompleted();
                        };

                        instance.getInstanceId().addOnSuccessListener(listener)
                                .addOnFailureListener(subscriber::onError);
                    } catch(final Exception ex) {
                        subscriber.onError(ex);
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<Void> sendRegistrationToServer(Context context, final String favorID, final String compositeID, final String token) {
        // A null token ends the chain with an error, so neither Braze nor the server sees it.
        if(token == null) {
            return Observable.error(new IllegalArgumentException("token was null - not registering"));
        }

        Braze.getInstance(context.getApplicationContext()).setRegisteredPushToken(token);
        // The log level is set through a static call, so this turns on verbose Braze logging for
        // the whole app each time a token is registered.
        BrazeLogger.setLogLevel(Log.VERBOSE);

        return userRepository
                .upsertPushToken(favorID, token)
                .map(FavorRx.mapToVoid());
    }

}
