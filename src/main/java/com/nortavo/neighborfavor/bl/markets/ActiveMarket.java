/*
 * Holds the state of the current market (open flag, zone mode, support contacts, announcements,
 * schedule, name and delivery fee in cents) and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read fields in exactly the
 * same order, so any new field needs matching lines in both.
 */
package com.nortavo.neighborfavor.bl.markets;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortavo.neighborfavor.bl.merchants.schedule.Schedule;
import com.nortavo.neighborfavor.io.net.favor.models.ContactAlert;

import java.util.List;

public class ActiveMarket implements Parcelable {

    private String id;
    private boolean isOpen;
    private MarketMode marketMode;
    private Schedule schedule;
    private String supportPhone;
    private String supportSms;
    private String supportEmail;
    private List<ContactAlert> announcements;
    private String name;
    /**
     * A whole number of cents, so 299 means 2.99 in the major unit. It comes from the
     * constructor's feeCents argument.
     */
    private int deliveryFeeCents;

    public ActiveMarket(String id,
                        boolean isOpen,
                        MarketMode marketMode,
                        String supportPhone,
                        String supportSms,
                        String supportEmail,
                        List<ContactAlert> announcements,
                        Schedule schedule,
                        String name,
                        int feeCents,
                        int subTotalFeeLowerBoundCents,
                        int subTotalFeeUpperBoundCents,
                        int radiusMeters,
                        double latitude,
                        double longitude,
                        String timezoneIdentifier) {

        this.id = id;
        this.isOpen = isOpen;
        this.marketMode = marketMode;
        this.supportPhone = supportPhone;
        this.supportSms = supportSms;
        this.supportEmail = supportEmail;
        this.announcements = announcements;
        this.schedule = schedule;
        this.name = name;
        this.deliveryFeeCents = feeCents;
    }

    // MARK: Getters

    public String getName() {
        return this.name;
    }
    public String getId() {
        return this.id;
    }
    public Schedule getSchedule() {
        return this.schedule;
    }
    public String getSupportSms() {
        return this.supportSms;
    }
    public String getSupportEmail() {
        return this.supportEmail;
    }
    public List<ContactAlert> getAnnouncements() {
        return this.announcements;
    }
    public int getDeliveryFeeCents() {
        return this.deliveryFeeCents;
    }
    public MarketMode getMarketMode() {
        return this.marketMode;
    }

    /**
     * True only for IN_ZONE; NEAR_ZONE, OUT_OF_ZONE and a null mode all give false.
     */
    public boolean isInZone() {
        return this.marketMode != null && this.marketMode == MarketMode.IN_ZONE;

    }

    @Override
    public String toString() {
        // Only the market mode is printed, so log output shows the zone state without ids or
        // contact details.
        return "ActiveMarket{" +
                "marketMode=" + marketMode +
                '}';
    }


    // MARK: Parcelable

    protected ActiveMarket(Parcel in) {
        // The mode is read back from its enum name; valueOf throws IllegalArgumentException if the
        // string matches no MarketMode constant.
        marketMode = MarketMode.valueOf(in.readString());
        id = in.readString();
        // The flag travels as a one-element array, so the reader must pass an array of the same
        // length that writeToParcel used.
        boolean[] openFlag = new boolean[1];
        in.readBooleanArray(openFlag);
        this.isOpen = openFlag[0];
        supportPhone = in.readString();
        supportSms = in.readString();
        supportEmail = in.readString();
        name = in.readString();
        deliveryFeeCents = in.readInt();
        // Schedule's own class loader is needed so the nested Parcelable can be instantiated.
        schedule = in.readParcelable(Schedule.class.getClassLoader());
        // Rebuilds the list with ContactAlert.CREATOR, pairing with writeTypedList on the write
        // side.
        announcements = in.createTypedArrayList(ContactAlert.CREATOR);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for the Parcel constructor: mode name, id, open flag, the
        // three support contacts, name, fee, schedule, then announcements.
        dest.writeString(marketMode.name());
        dest.writeString(id);
        dest.writeBooleanArray(new boolean[]{isOpen});
        dest.writeString(supportPhone);
        dest.writeString(supportSms);
        dest.writeString(supportEmail);
        dest.writeString(name);
        dest.writeInt(deliveryFeeCents);
        dest.writeParcelable(schedule, flags);
        dest.writeTypedList(announcements);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<ActiveMarket> CREATOR = new Creator<ActiveMarket>() {
        @Override
        public ActiveMarket createFromParcel(Parcel in) {
            return new ActiveMarket(in);
        }
        @Override
        public ActiveMarket[] newArray(int size) {
            return new ActiveMarket[size];
        }
    };
}
