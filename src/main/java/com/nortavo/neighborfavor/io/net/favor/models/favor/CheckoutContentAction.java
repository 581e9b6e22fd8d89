/*
 * Describes the action attached to a checkout line: a type, a title, minimum and increment
 * amounts, a warning and a display block. Gson fills it from JSON, and it is copied through a
 * Parcel field by field.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.Sum;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;

import java.io.Serializable;

public class CheckoutContentAction implements Parcelable, Serializable {
    public String type;
    public String title;
    public Sum minimum;
    @SerializedName("increment_value")
    public Sum incrementValue;

    public Warning warning;
    public CheckoutContentDisplay display;

    /**
     * Sets only warning and display; every other field stays null until Gson fills it.
     */
    public CheckoutContentAction(Warning warning, CheckoutContentDisplay display) {
        this.warning = warning;
        this.display = display;
    }

    /**
     * Reads type, title, minimum, incrementValue and display in the same order writeToParcel
     * writes them. Reordering either method alone shifts every later read.
     */
    protected CheckoutContentAction(Parcel in) {
        type = in.readString();
        title = in.readString();
        minimum = in.readParcelable(Sum.class.getClassLoader());
        incrementValue = in.readParcelable(Sum.class.getClassLoader());
        // display is rebuilt through CheckoutContentDisplay's CREATOR, found via its class loader.
        // A null written by writeParcelable comes back as null.
        display = in.readParcelable(CheckoutContentDisplay.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeParcelable(minimum, flags);
        dest.writeParcelable(incrementValue, flags);
        dest.writeParcelable(display, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckoutContentAction> CREATOR = new Creator<CheckoutContentAction>() {
        @Override
        public CheckoutContentAction createFromParcel(Parcel in) {
            return new CheckoutContentAction(in);
        }

        @Override
        public CheckoutContentAction[] newArray(int size) {
            return new CheckoutContentAction[size];
        }
    };
}
