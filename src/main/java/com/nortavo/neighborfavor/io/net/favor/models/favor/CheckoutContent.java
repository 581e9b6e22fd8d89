/*
 * Holds one line of checkout or receipt content, filled from JSON by Gson and copied between
 * Android components through a Parcel. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them. The nested Sum and CheckoutContentAction values go through their own
 * Parcelable code.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.Sum;
import com.nortavo.neighborfavor.network.response.ItemStatusType;
import com.nortavo.neighborfavor.network.response.ReceiptViewType;

import java.io.Serializable;
import java.util.List;

public class CheckoutContent implements Parcelable, Serializable {
    public String id;
    public ReceiptViewType type;
    public String title;
    public int quantity;
    public Sum value;
    @SerializedName("icon_url")
    public String iconUrl;
    public CheckoutContentAction action;
    @SerializedName("nesting_level")
    public int nestingLevel;
    @SerializedName("status_type")
    public ItemStatusType itemStatusType;

    /**
     * Marked transient, so Java serialization and Gson's default settings skip it, and the Parcel
     * code never writes it. After a Parcel round trip it is a fresh empty list. After Java
     * deserialization it is null, because field initializers do not run then.
     */
    public transient List<ItemStatusType> statuses = Lists.newArrayList();

    public CheckoutContent() {

    }

    public CheckoutContent(ReceiptViewType type, CheckoutContentAction action) {
        this.type = type;
        this.action = action;
    }

    protected CheckoutContent(Parcel in) {
        id = in.readString();
        // type is stored by enum name, so valueOf restores it. A name that ReceiptViewType lacks
        // throws IllegalArgumentException.
        type = ReceiptViewType.valueOf(in.readString());
        title = in.readString();
        value = in.readParcelable(Sum.class.getClassLoader());
        iconUrl = in.readString();
        action = in.readParcelable(CheckoutContentAction.class.getClassLoader());
        // quantity and nestingLevel come after action because that is where writeToParcel puts
        // them; positions must match, not declaration order.
        quantity = in.readInt();
        nestingLevel = in.readInt();
        String statusName = in.readString();
        // A missing status is written as null and comes back as null without reaching valueOf,
        // which would throw on null.
        itemStatusType = statusName == null ? null : ItemStatusType.valueOf(statusName);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // type must be non-null when parceling, since name() is called on it directly.
        dest.writeString(type.name());
        dest.writeString(title);
        dest.writeParcelable(value, flags);
        dest.writeString(iconUrl);
        dest.writeParcelable(action, flags);
        dest.writeInt(quantity);
        dest.writeInt(nestingLevel);
        dest.writeString(itemStatusType == null ? null : itemStatusType.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckoutContent> CREATOR = new Creator<CheckoutContent>() {
        @Override
        public CheckoutContent createFromParcel(Parcel in) {
            return new CheckoutContent(in);
        }

        @Override
        public CheckoutContent[] newArray(int size) {
            return new CheckoutContent[size];
        }
    };

}
