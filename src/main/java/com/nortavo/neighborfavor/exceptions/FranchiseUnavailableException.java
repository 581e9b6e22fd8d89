/*
 * An error for display when a franchise is unavailable, supplying string resources for its title,
 * body and an explore action, and reporting itself as static. It holds no fields of its own, so
 * parcelling it carries no data.
 */
package com.nortavo.neighborfavor.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortavo.neighborfavor.R;

public class FranchiseUnavailableException extends ParcelableException {

    public FranchiseUnavailableException() {
        super("franchise unavailable");
    }

    protected FranchiseUnavailableException(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, matching the parcel constructor, which reads nothing; any field added
     * later must be written here and read back there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int getTitleRes() {
        return R.string.error_franchise_unavailable_title;
    }

    @Override
    public int getBodyRes() {
        return R.string.error_franchise_unavailable_body;
    }

    @Override
    public int getActionRes() {
        return R.string.explore;
    }

    @Override
    public boolean isStatic() {
        return true;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel, and it does
     * so through the protected constructor.
     */
    public static final Parcelable.Creator<FranchiseUnavailableException> CREATOR = new Parcelable.Creator<FranchiseUnavailableException>() {
        @Override
        public FranchiseUnavailableException createFromParcel(Parcel in) {
            return new FranchiseUnavailableException(in);
        }

        @Override
        public FranchiseUnavailableException[] newArray(int size) {
            return new FranchiseUnavailableException[size];
        }
    };
}
