/*
 * Describes whether and how a favor can be cancelled: a title, a comment prompt, a button title, a
 * can-cancel flag and the reasons to choose from. Gson fills it from JSON, and it is parceled in a
 * fixed order. The flag goes as one byte and the reasons go through FavorCancellationReason's own
 * Parcelable code.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavorCancellation implements Parcelable {
    @SerializedName("title")
    private String title;

    @SerializedName("comments_field_prompt")
    private String comments_field_prompt;

    @SerializedName("action_button_title")
    private String actionButtonTitle;

    @SerializedName("can_cancel")
    private boolean canCancel;

    /**
     * Initialized at declaration so the Parcel constructor has a list for readTypedList to fill.
     * Gson overwrites it when the JSON carries a reasons key.
     */
    @SerializedName("reasons")
    private List<FavorCancellationReason> reasons = new ArrayList<>();

    protected FavorCancellation(Parcel in) {
        title = in.readString();
        comments_field_prompt = in.readString();
        actionButtonTitle = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes for
        // canCancel.
        canCancel = in.readByte() != 0;
        in.readTypedList(reasons, FavorCancellationReason.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public String getComments_field_prompt() {
        return comments_field_prompt;
    }

    public String getActionButtonTitle() {
        return actionButtonTitle;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public List<FavorCancellationReason> getReasons() {
        return reasons;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(comments_field_prompt);
        dest.writeString(actionButtonTitle);
        dest.writeByte((byte) (canCancel ? 1 : 0));
        // Each reason is written through its own writeToParcel after a count, and the constructor
        // reads them back with FavorCancellationReason.CREATOR.
        dest.writeTypedList(reasons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavorCancellation> CREATOR = new Creator<FavorCancellation>() {
        @Override
        public FavorCancellation createFromParcel(Parcel in) {
            return new FavorCancellation(in);
        }

        @Override
        public FavorCancellation[] newArray(int size) {
            return new FavorCancellation[size];
        }
    };
}
