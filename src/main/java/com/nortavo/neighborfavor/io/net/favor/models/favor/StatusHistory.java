/*
 * Carries the ten entries of an order's status history, one nullable string per status from asked
 * through cancelled. Gson fills them from keys such as at-store and price-entered, whose hyphens
 * need the explicit @SerializedName mapping. The getters only expose the fields, and Parcelable
 * support copies all ten strings in one fixed order so the object survives an Android Parcel round
 * trip.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusHistory implements Parcelable {

    @SerializedName("asked")
    private String asked;
    @SerializedName("accepted")
    private String accepted;
    @SerializedName("at-store")
    private String atStore;
    @SerializedName("price-entered")
    private String priceEntered;
    @SerializedName("leaving-store")
    private String leavingStore;
    @SerializedName("at-door")
    private String atDoor;
    @SerializedName("completed")
    private String completed;
    @SerializedName("paid")
    private String paid;
    @SerializedName("rated")
    private String rated;
    @SerializedName("cancelled")
    private String cancelled;

    public String getAsked() {
        return asked;
    }

    public String getAccepted() {
        return accepted;
    }

    public String getAtStore() {
        return atStore;
    }

    public String getPriceEntered() {
        return priceEntered;
    }

    public String getLeavingStore() {
        return leavingStore;
    }

    public String getAtDoor() {
        return atDoor;
    }

    public String getCompleted() {
        return completed;
    }

    public String getPaid() {
        return paid;
    }

    public String getRated() {
        return rated;
    }

    public String getCancelled() {
        return cancelled;
    }

    /**
     * Reads the ten strings in the same order writeToParcel writes them, asked first and cancelled
     * last; a new status has to go in at the same position in both methods.
     */
    protected StatusHistory(Parcel in) {
        asked = in.readString();
        accepted = in.readString();
        atStore = in.readString();
        priceEntered = in.readString();
        leavingStore = in.readString();
        atDoor = in.readString();
        completed = in.readString();
        paid = in.readString();
        rated = in.readString();
        cancelled = in.readString();
    }

    /**
     * Parcel.writeString accepts null, so statuses missing from the JSON are still null after
     * unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(asked);
        dest.writeString(accepted);
        dest.writeString(atStore);
        dest.writeString(priceEntered);
        dest.writeString(leavingStore);
        dest.writeString(atDoor);
        dest.writeString(completed);
        dest.writeString(paid);
        dest.writeString(rated);
        dest.writeString(cancelled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StatusHistory> CREATOR = new Parcelable.Creator<StatusHistory>() {
        @Override
        public StatusHistory createFromParcel(Parcel in) {
            return new StatusHistory(in);
        }

        @Override
        public StatusHistory[] newArray(int size) {
            return new StatusHistory[size];
        }
    };
}
