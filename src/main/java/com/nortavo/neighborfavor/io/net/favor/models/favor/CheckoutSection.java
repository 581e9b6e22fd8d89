/*
 * Models one checkout section as a plain list of CheckoutContent lines. It can be used directly as
 * an ArrayList and can also be passed through a Parcel.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CheckoutSection extends ArrayList<CheckoutContent> implements Parcelable {

    public CheckoutSection() {
        super();
    }

    protected CheckoutSection(Parcel in) {
        // Fills this list itself, rebuilding each element with CheckoutContent.CREATOR from the
        // entries that writeTypedList wrote.
        in.readTypedList(this, CheckoutContent.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckoutSection> CREATOR = new Creator<CheckoutSection>() {
        @Override
        public CheckoutSection createFromParcel(Parcel in) {
            return new CheckoutSection(in);
        }

        @Override
        public CheckoutSection[] newArray(int size) {
            return new CheckoutSection[size];
        }
    };
}
