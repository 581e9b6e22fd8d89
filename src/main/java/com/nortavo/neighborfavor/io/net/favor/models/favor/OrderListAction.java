/*
 * Holds one action entry from a JSON response: a title, a destination and an integer sort order,
 * which Gson maps from the title, destination and sort_order keys. It implements Parcelable so the
 * object can pass between Android components, and the Parcel constructor and writeToParcel must
 * handle the three fields in the same order.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderListAction implements Parcelable{

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("destination")
    private String destination;
    @Expose
    @SerializedName("sort_order")
    private int sortOrder;

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    protected OrderListAction(Parcel in) {
        title = in.readString();
        destination = in.readString();
        sortOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(destination);
        dest.writeInt(sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderListAction> CREATOR = new Parcelable.Creator<OrderListAction>() {
        @Override
        public OrderListAction createFromParcel(Parcel in) {
            return new OrderListAction(in);
        }

        @Override
        public OrderListAction[] newArray(int size) {
            return new OrderListAction[size];
        }
    };
}
