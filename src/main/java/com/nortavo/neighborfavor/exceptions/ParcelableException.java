package com.nortavo.neighborfavor.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base Exception Class for errors that we want to display to the user.
 * All exceptions should be parcelable
 */
public abstract class ParcelableException extends Exception implements Parcelable {

    public ParcelableException(String message) {
        super(message);
    }

    protected ParcelableException(Parcel in) {
    }

    /**
     * Subclasses return string resource IDs for the body, title and action texts shown with the
     * error.
     */
    public abstract int getBodyRes();

    public abstract int getTitleRes();

    public abstract int getActionRes();

    public abstract boolean isStatic();
}
