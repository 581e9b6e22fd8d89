/*
 * Reads per-key boolean settings from the "local_settings" shared preferences and exposes each one
 * as an RxJava observable; a key that was never stored reads as true.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import android.app.Application;
import android.content.Context;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import rx.Observable;

public class LocalSettingsProvider {

    private final RxSharedPreferences rxSharedPreferences;

    public LocalSettingsProvider(Application application) {
        rxSharedPreferences = RxSharedPreferences
                .create(application.getSharedPreferences("local_settings", Context.MODE_APPEND));
    }

    public Observable<Boolean> getLocalSettingsForCustomer(final String type) {
        // Emits the stored value on subscribe, then again on each later change to this key.
        return rxSharedPreferences.getBoolean(type, Boolean.TRUE).asObservable();
    }
}
