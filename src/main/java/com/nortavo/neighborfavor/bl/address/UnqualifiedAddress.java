/*
 * Address record with ids, street, city, state code, postal code, coordinates and a qualified
 * flag. It is filled from JSON names through Gson annotations, from its constructor or from an
 * Android Parcel. Two addresses count as equal only when they share a runtime class and place id,
 * and hashCode follows that same field. getLatLng turns the stored doubles into a map coordinate.
 */
package com.nortavo.neighborfavor.bl.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class UnqualifiedAddress implements Parcelable {

    @SerializedName("id")               private String id;
    @SerializedName("place_id")         String placeId;
    @SerializedName("street")           private String streetAddress;
    @SerializedName("city")             private String city;
    @SerializedName("state_code")       private String state;
    @SerializedName("zipcode")          private String postalCode;
    @SerializedName("lat")              private double lat;
    @SerializedName("lng")              private double lng;
    /**
     * The public constructor leaves this false; only the Parcel constructor and JSON field mapping
     * set it.
     */
    @SerializedName("qualified")        private boolean qualified;


    /**
     * Stores every argument as given, with no check of ranges or nulls.
     */
    public UnqualifiedAddress(String id,
                              String placeId,
                              String address,
                              String city,
                              String state,
                              String postalCode,
                              double latitude,
                              double longitude) {
        this.id = id;
        this.placeId = placeId;
        this.streetAddress = address;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.lat = latitude;
        this.lng = longitude;
    }

    public String getId() { return id; }

    public String getPlaceId() {
        return placeId;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Builds a new LatLng on each call. LatLng clamps latitude to -90..90 and wraps longitude, so
     * a stored longitude of 190 comes back as -170.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public boolean isQualified() {
        return qualified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a QualifiedAddress never equals an
        // UnqualifiedAddress with the same place id; two null place ids count as equal.
        if (o == null || getClass() != o.getClass()) return false;

        UnqualifiedAddress that = (UnqualifiedAddress) o;

        // Addresses are considered equal when they refer to the same place
        if (placeId != null ? !placeId.equals(that.placeId) : that.placeId != null) return false;

        return true;
    }

    @Override
    public String toString() {
        return "UnqualifiedAddress{" +
                "placeId='" + placeId + '\'' +
                ", id='" + id + '\'' +
                ", streetAddress='" + streetAddress + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", qualified=" + qualified +
                '}';
    }

    @Override
    public int hashCode() {
        // Only the place id, the one field equals compares.
        return placeId != null ? placeId.hashCode() : 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, ending with qualified as a byte
     * where any non-zero value means true.
     */
    protected UnqualifiedAddress(Parcel in) {
        this.id = in.readString();
        this.placeId = in.readString();
        this.streetAddress = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.qualified = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.placeId);
        dest.writeString(this.streetAddress);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postalCode);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // The flag is stored as 1 or 0, the form the Parcel constructor reads back.
        dest.writeByte(this.qualified ? (byte) 1 : (byte) 0);
    }

    /**
     * Lets Android recreate the object from a Parcel through the protected constructor and
     * allocate arrays of it.
     */
    public static final Parcelable.Creator<UnqualifiedAddress> CREATOR = new Parcelable.Creator<UnqualifiedAddress>() {
        @Override
        public UnqualifiedAddress createFromParcel(Parcel source) {
            return new UnqualifiedAddress(source);
        }

        @Override
        public UnqualifiedAddress[] newArray(int size) {
            return new UnqualifiedAddress[size];
        }
    };
}
