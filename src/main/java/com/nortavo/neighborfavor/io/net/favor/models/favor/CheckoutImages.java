/*
 * Holds a profile image URL and a list of receipt image URLs taken from JSON, and writes both to a
 * Parcel and reads them back in that order.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckoutImages implements Parcelable, Serializable {
    @SerializedName("profile_image_url")
    public String profileImageUrl;
    @SerializedName("receipt_image_urls")
    public ArrayList<String> receiptUrls = Lists.newArrayList();

    protected CheckoutImages(Parcel in) {
        profileImageUrl = in.readString();
        // Fills the existing list in place with the strings that writeStringList wrote.
        in.readStringList(receiptUrls);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profileImageUrl);
        dest.writeStringList(receiptUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckoutImages> CREATOR = new Creator<CheckoutImages>() {
        @Override
        public CheckoutImages createFromParcel(Parcel in) {
            return new CheckoutImages(in);
        }

        @Override
        public CheckoutImages[] newArray(int size) {
            return new CheckoutImages[size];
        }
    };
}
