/*
 * Carries the title, subtitle, disclaimer, images and error text shown for a checkout action. Gson
 * reads it from JSON, and it passes through a Parcel in one fixed field order.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutContentDisplay implements Parcelable, Serializable {
    public String title;
    public String subtitle;
    public String disclaimer;
    public CheckoutImages images;
    @SerializedName("error_message")
    public String errorMessage;

    public CheckoutContentDisplay() {
    }


    /**
     * Values are read in the order writeToParcel writes them. images sits between disclaimer and
     * errorMessage in both methods; moving it in only one method would misread every later value.
     */
    protected CheckoutContentDisplay(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        disclaimer = in.readString();
        images = in.readParcelable(CheckoutImages.class.getClassLoader());
        errorMessage = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(disclaimer);
        // A null images value is written as a null marker and read back as null.
        dest.writeParcelable(images, flags);
        dest.writeString(errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckoutContentDisplay> CREATOR = new Creator<CheckoutContentDisplay>() {
        @Override
        public CheckoutContentDisplay createFromParcel(Parcel in) {
            return new CheckoutContentDisplay(in);
        }

        @Override
        public CheckoutContentDisplay[] newArray(int size) {
            return new CheckoutContentDisplay[size];
        }
    };
}
