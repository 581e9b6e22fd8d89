/*
 * Models a banner shown with a market warning: a title, an icon URL and an AlertAction, all mapped
 * by Gson from JSON keys. Parcelable support writes each field with writeValue, which records a
 * type tag before the value, so the creator can read nulls back and cast each result to its field
 * type.
 */
package com.nortavo.neighborfavor.io.net.favor.models.market_warnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.AlertAction;

public class Banner implements Parcelable {

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("icon_url")
    public String iconUrl;
    @Expose
    @SerializedName("action")
    public AlertAction action;

    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            Banner banner = new Banner();
            banner.title = (String) in.readValue(String.class.getClassLoader());
            banner.iconUrl = (String) in.readValue(String.class.getClassLoader());
            // The AlertAction comes back through readValue, so its type must be one that
            // Parcel.writeValue can write.
            banner.action = (AlertAction) in.readValue(AlertAction.class.getClassLoader());
            return banner;
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(iconUrl);
        dest.writeValue(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
