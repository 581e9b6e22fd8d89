/*
 * Holds a postal address as four strings that Gson maps from snake_case JSON keys, and that a
 * Parcel can carry between Android components. CREATOR rebuilds an instance through the empty
 * constructor. It fills the fields in the same order writeToParcel writes them: street address,
 * city, state, postal code.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressObject implements Parcelable {

   @SerializedName("street_address")
   @Expose
    public String streetAddress;

   @SerializedName("city")
   @Expose
    public String city;

   @SerializedName("state")
   @Expose
    public String state;

   @SerializedName("postal_code")
   @Expose
    public String postalCode;

    public AddressObject() {
    }

    public static final Parcelable.Creator<AddressObject> CREATOR = new Parcelable.Creator<AddressObject>() {
        @Override
        public AddressObject createFromParcel(Parcel in) {
            AddressObject addressObject = new AddressObject();
            // readValue reads the type tag that writeValue stored before each value, so a null
            // field comes back as null instead of failing.
            addressObject.streetAddress = (String)in.readValue(String.class.getClassLoader());
            addressObject.city = (String)in.readValue(String.class.getClassLoader());
            addressObject.state = (String)in.readValue(String.class.getClassLoader());
            addressObject.postalCode = (String)in.readValue(String.class.getClassLoader());
            return addressObject;
        }

        @Override
        public AddressObject[] newArray(int size) {
            return new AddressObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without also changing createFromParcel would put each value into the
        // wrong field.
        dest.writeValue(this.streetAddress);
        dest.writeValue(this.city);
        dest.writeValue(this.state);
        dest.writeValue(this.postalCode);
    }
}
