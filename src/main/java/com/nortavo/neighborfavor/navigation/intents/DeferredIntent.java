/*
 * Holds an Intent's extras and target class so the Intent can be built later, once a Context is
 * available, and lets that pending Intent travel through a Parcel. writeToParcel writes the Bundle
 * first and then the target's fully qualified class name. The Parcel constructor reads them back
 * in the same order and resolves the name with Class.forName.
 */
package com.nortavo.neighborfavor.navigation.intents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.nortavo.neighborfavor.utils.FavorLog;

public class DeferredIntent implements Parcelable {

    private final Bundle extras;
    private final Class target;

    public DeferredIntent(Class target) {
        this(new Bundle(), target);
    }

    public DeferredIntent(Bundle extras, Class target) {
        // The caller's Bundle is kept by reference, so changes made to it before build() appear in
        // the built Intent.
        this.extras = extras;
        this.target = target;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        return intent;
    }

    protected DeferredIntent(Parcel in) {
        extras = in.readBundle(getClass().getClassLoader());

        Class classLoad;
        String name = in.readString();
        try {
            classLoad = Class.forName(name);
        } catch (ClassNotFoundException e) {
            FavorLog.w(e, "Error rebuilding new warning state");
            // If the class cannot be found, the error is logged and target is left null instead of
            // unparceling failing with an exception.
            classLoad = null;
        }

        target = classLoad;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
        dest.writeString(target.getName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeferredIntent> CREATOR = new Creator<DeferredIntent>() {
        @Override
        public DeferredIntent createFromParcel(Parcel in) {
            return new DeferredIntent(in);
        }

        @Override
        public DeferredIntent[] newArray(int size) {
            return new DeferredIntent[size];
        }
    };
}
