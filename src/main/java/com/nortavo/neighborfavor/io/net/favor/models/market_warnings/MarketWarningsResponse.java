/*
 * Wraps the list of market warnings returned under the warnings key. It parcels that list as a
 * plain list whose elements are written and read through the Parcel value mechanism with
 * MarketWarning's class loader.
 */
package com.nortavo.neighborfavor.io.net.favor.models.market_warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MarketWarningsResponse implements Parcelable {

    @Expose
    @SerializedName("warnings")
    public List<MarketWarning> warnings = null;

    public static final Parcelable.Creator<MarketWarningsResponse> CREATOR = new Parcelable.Creator<MarketWarningsResponse>() {
        @Override
        public MarketWarningsResponse createFromParcel(Parcel in) {
            MarketWarningsResponse warningsResponse = new MarketWarningsResponse();
            // The creator always starts from an empty ArrayList, so a null list, which writeList
            // stores as a negative size, reads back as empty rather than null.
            warningsResponse.warnings = new ArrayList<>();
            in.readList(warningsResponse.warnings, MarketWarning.class.getClassLoader());
            return warningsResponse;
        }

        @Override
        public MarketWarningsResponse[] newArray(int size) {
            return new MarketWarningsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(warnings);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
