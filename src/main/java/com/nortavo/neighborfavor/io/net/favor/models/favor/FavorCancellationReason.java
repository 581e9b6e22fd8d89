/*
 * Holds one cancellation reason: its id, the text shown, and whether a comment is required when it
 * is chosen. Gson fills it from JSON, and it is parceled as id, reason, then a byte for the flag.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavorCancellationReason implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason;

    /**
     * Primitive, so a reason whose JSON omits requires_comments is false.
     */
    @SerializedName("requires_comments")
    private boolean requiresComments;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public boolean isRequiresComments() {
        return requiresComments;
    }

    protected FavorCancellationReason(Parcel in) {
        id = in.readString();
        reason = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        requiresComments = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(reason);
        dest.writeByte((byte) (requiresComments ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavorCancellationReason> CREATOR = new Creator<FavorCancellationReason>() {
        @Override
        public FavorCancellationReason createFromParcel(Parcel in) {
            return new FavorCancellationReason(in);
        }

        @Override
        public FavorCancellationReason[] newArray(int size) {
            return new FavorCancellationReason[size];
        }
    };
}
