/*
 * Groups a donation prompt, its payment options and an id, filled from the JSON keys prompt,
 * payment and id. It is passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same order, prompt then payment then id, because Parcel data
 * carries no field names.
 */
package com.nortavo.neighborfavor.io.net.favor.models.donation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Donation implements Parcelable {

    public DonationPrompt getDonationPrompt() {
        return donationPrompt;
    }

    public DonationPayment getDonationPayment() {
        return donationPayment;
    }

    public String getId() {
        return id;
    }

    @SerializedName("prompt")
    DonationPrompt donationPrompt;

    @SerializedName("payment")
    DonationPayment donationPayment;

    @SerializedName("id")
    String id;

    public static final Parcelable.Creator<Donation> CREATOR = new Parcelable.Creator<Donation>() {
        @Override
        public Donation createFromParcel(Parcel in) {
            return new Donation(in);
        }

        @Override
        public Donation[] newArray(int size) {
            return new Donation[size];
        }
    };

    protected Donation(Parcel in) {
        // Each nested object is rebuilt through its own class's loader and CREATOR. A null written
        // by writeParcelable reads back as null.
        donationPrompt = in.readParcelable(DonationPrompt.class.getClassLoader());
        donationPayment = in.readParcelable(DonationPayment.class.getClassLoader());
        id = in.readString();
    }

    public Donation(DonationPrompt donationPrompt, DonationPayment donationPayment, String id) {
        this.donationPrompt = donationPrompt;
        this.donationPayment = donationPayment;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(donationPrompt, flags);
        dest.writeParcelable(donationPayment, flags);
        dest.writeString(id);
    }
}
