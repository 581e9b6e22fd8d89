/*
 * Holds an alert record that Gson fills from JSON and that moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor work as a pair: the constructor reads
 * exactly the values the writer emits, in the same order, so adding or reordering a field means
 * changing both. The id, market, sub-zone and date fields are typed Object and go through
 * writeValue, so the values they hold must be of types Parcel can write. canCancel and actions
 * each carry an extra marker byte so that null survives the round trip.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContactAlert implements Parcelable
{
    @SerializedName("id")
    @Expose
    private Object  id;
    @SerializedName("market_id")
    @Expose
    private Object marketId;
    @SerializedName("sub_zone_id")
    @Expose
    private Object subZoneId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("icon_url")
    @Expose
    private String iconUrl;
    /**
     * A boxed Boolean, so an absent can_cancel stays null instead of becoming false. The parcel
     * code preserves that three-way state.
     */
    @SerializedName("can_cancel")
    @Expose
    private Boolean canCancel;
    @SerializedName("runners")
    @Expose
    private String runners;
    @SerializedName("date_start")
    @Expose
    private Object dateStart;
    @SerializedName("date_end")
    @Expose
    private Object dateEnd;
    @SerializedName("created_at")
    @Expose
    private Object createdAt;
    @SerializedName("updated_at")
    @Expose
    private Object  updatedAt;
    /**
     * Both setActions and the Parcel constructor can leave this null, so code that calls
     * getActions must allow for null.
     */
    @SerializedName("actions")
    @Expose
    private List<AlertAction> actions = new ArrayList<AlertAction>();

    /**
     *
     * @return
     * The id
     */
    public Object  getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Object  id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The marketId
     */
    public Object getMarketId() {
        return marketId;
    }

    /**
     *
     * @param marketId
     * The market_id
     */
    public void setMarketId(Object marketId) {
        this.marketId = marketId;
    }

    /**
     *
     * @return
     * The subZoneId
     */
    public Object getSubZoneId() {
        return subZoneId;
    }

    /**
     *
     * @param subZoneId
     * The sub_zone_id
     */
    public void setSubZoneId(Object subZoneId) {
        this.subZoneId = subZoneId;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     *
     * @param subtitle
     * The subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     *
     * @param imageUrl
     * The image_url
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     *
     * @return
     * The iconUrl
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     *
     * @param iconUrl
     * The icon_url
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     *
     * @return
     * The canCancel
     */
    public Boolean getCanCancel() {
        return canCancel;
    }

    /**
     *
     * @param canCancel
     * The can_cancel
     */
    public void setCanCancel(Boolean canCancel) {
        this.canCancel = canCancel;
    }

    /**
     *
     * @return
     * The runners
     */
    public String getRunners() {
        return runners;
    }

    /**
     *
     * @param runners
     * The runners
     */
    public void setRunners(String runners) {
        this.runners = runners;
    }

    /**
     *
     * @return
     * The dateStart
     */
    public Object  getDateStart() {
        return dateStart;
    }

    /**
     *
     * @param dateStart
     * The date_start
     */
    public void setDateStart(Object  dateStart) {
        this.dateStart = dateStart;
    }

    /**
     *
     * @return
     * The dateEnd
     */
    public Object getDateEnd() {
        return dateEnd;
    }

    /**
     *
     * @param dateEnd
     * The date_end
     */
    public void setDateEnd(Object dateEnd) {
        this.dateEnd = dateEnd;
    }

    /**
     *
     * @return
     * The createdAt
     */
    public Object  getCreatedAt() {
        return createdAt;
    }

    /**
     *
     * @param createdAt
     * The created_at
     */
    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    /**
     *
     * @return
     * The updatedAt
     */
    public Object  getUpdatedAt() {
        return updatedAt;
    }

    /**
     *
     * @param updatedAt
     * The updated_at
     */
    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     * The actions
     */
    public List<AlertAction> getActions() {
        return actions;
    }

    /**
     *
     * @param actions
     * The actions
     */
    public void setActions(List<AlertAction> actions) {
        this.actions = actions;
    }


    /**
     * Reads values in exactly the order writeToParcel wrote them. If the two orders differ, every
     * later read lands on the wrong data.
     */
    protected ContactAlert(Parcel in) {
        id = in.readValue(Object.class.getClassLoader());
        marketId = in.readValue(Object.class.getClassLoader());
        subZoneId = in.readValue(Object.class.getClassLoader());
        title = in.readString();
        subtitle = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        iconUrl = in.readString();
        // Decodes the marker from writeToParcel: 0x02 restores null, 0x00 gives false, and 0x01 or
        // any other byte gives true.
        byte canCancelVal = in.readByte();
        canCancel = canCancelVal == 0x02 ? null : canCancelVal != 0x00;
        runners = in.readString();
        dateStart = in.readValue(Object.class.getClassLoader());
        dateEnd = in.readValue(Object.class.getClassLoader());
        createdAt = in.readValue(Object.class.getClassLoader());
        updatedAt = in.readValue(Object.class.getClassLoader());
        // The presence byte decides the result: 0x01 means a list follows, and 0x00 restores null.
        // An empty list written out therefore comes back empty, and a null list comes back null.
        if (in.readByte() == 0x01) {
            actions = new ArrayList<AlertAction>();
            // readList appends each element to the new list and resolves its class with
            // AlertAction's class loader.
            in.readList(actions, AlertAction.class.getClassLoader());
        } else {
            actions = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value so readValue can rebuild it, and it
        // throws if a value's type is one Parcel cannot write.
        dest.writeValue(id);
        dest.writeValue(marketId);
        dest.writeValue(subZoneId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(iconUrl);
        // Three-state encoding for the boxed Boolean: 0x02 for null, 0x01 for true, 0x00 for
        // false.
        if (canCancel == null) {
            dest.writeByte((byte) 0x02);
        } else {
            dest.writeByte((byte) (canCancel ? 0x01 : 0x00));
        }
        dest.writeString(runners);
        dest.writeValue(dateStart);
        dest.writeValue(dateEnd);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        // Writing a presence byte before the list lets the reader tell a null list apart from an
        // empty one.
        if (actions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(actions);
        }
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this field: Android looks up the public static field named
     * CREATOR to rebuild instances, so its name and modifiers must stay as they are.
     */
    public static final Creator<ContactAlert> CREATOR = new Creator<ContactAlert>() {
        @Override
        public ContactAlert createFromParcel(Parcel in) {
            return new ContactAlert(in);
        }

        @Override
        public ContactAlert[] newArray(int size) {
            // Only allocates an array of nulls for the framework to fill.
            return new ContactAlert[size];
        }
    };
}
