/*
 * Holds the preset donation amounts and a maximum, read from the JSON keys amounts and max, and
 * flattens them into a plain int array for Parcel transport. The Parcel layout is max, then the
 * amount count, then the array. The Parcel constructor reads them back in that same order into a
 * new ArrayList.
 */
package com.nortavo.neighborfavor.io.net.favor.models.donation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DonationPayment implements Parcelable {

    public DonationPayment(List<Integer> amounts, int max) {
        this.amounts = amounts;
        this.max = max;
    }

    public List<Integer> getAmounts() {
        return amounts;
    }

    public int getMax() {
        return max;
    }

    @SerializedName("amounts")
    private List<Integer> amounts = null;

    @SerializedName("max")
    private int max;

    public static final Creator<DonationPayment> CREATOR = new Creator<DonationPayment>() {
        @Override
        public DonationPayment createFromParcel(Parcel in) {
            return new DonationPayment(in);
        }

        @Override
        public DonationPayment[] newArray(int size) {
            return new DonationPayment[size];
        }
    };

    protected DonationPayment(Parcel in) {
        this.max = in.readInt();
        // The count written ahead of the array sizes the buffer, because readIntArray fills an
        // existing array. For amounts [5, 10, 25] the count is 3, so a three-element array is
        // allocated before the values are read.
        int[] integerArray = new int[in.readInt()];
        in.readIntArray(integerArray);
        amounts = new ArrayList<>();
        for (int number : integerArray) {
            amounts.add(number);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(max);
        dest.writeInt(amounts.size());
        int[] integerArray = new int[amounts.size()];
        for (int i = 0; i < integerArray.length; i++) {
            integerArray[i] = amounts.get(i);
        }
        dest.writeIntArray(integerArray);
    }
}
