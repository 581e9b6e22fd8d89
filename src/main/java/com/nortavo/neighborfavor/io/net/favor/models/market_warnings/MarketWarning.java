/*
 * Describes one market warning: an id, an announcement, a banner, a blocking flag and a local
 * acknowledged flag, which Gson maps except where noted. The creator rebuilds an instance field by
 * field in the order writeToParcel emits them. The id goes as a plain string, and the
 * announcement, the banner and the two Boolean flags go through writeValue, which keeps null
 * Booleans null.
 */
package com.nortavo.neighborfavor.io.net.favor.models.market_warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.ContactAlert;

public class MarketWarning implements Parcelable {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("announcement")
    public ContactAlert announcement;
    @Expose
    @SerializedName("banner")
    public Banner banner;
    @Expose
    @SerializedName("blocking")
    public Boolean blocking;
    @SerializedName("acknowledged")
    public Boolean acknowledged = false;

    public void setAcknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public static final Parcelable.Creator<MarketWarning> CREATOR = new Parcelable.Creator<MarketWarning>() {
        @Override
        public MarketWarning createFromParcel(Parcel in) {
            MarketWarning marketWarning = new MarketWarning();
            marketWarning.id = in.readString();
            marketWarning.announcement = (ContactAlert) in.readValue(ContactAlert.class.getClassLoader());
            marketWarning.banner = (Banner) in.readValue(Banner.class.getClassLoader());

            marketWarning.blocking = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // A value of false written by writeToParcel reads back as false; a null written there
            // reads back as null, not as the field default.
            marketWarning.acknowledged = (Boolean) in.readValue(Boolean.class.getClassLoader());
            return marketWarning;
        }

        @Override
        public MarketWarning[] newArray(int size) {
            return new MarketWarning[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(announcement);
        dest.writeValue(banner);
        dest.writeValue(blocking);
        dest.writeValue(acknowledged);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
