/*
 * Extends the basic address with delivery details held as strings. Values arrive through the
 * constructor, Gson field names or an Android Parcel. The two pretty-line methods turn them into
 * display text: a building name takes line one and moves the street to line two. Equality adds an
 * id check to the parent's place-id comparison, and the parcel format appends six strings after
 * the parent's fields.
 */
package com.nortavo.neighborfavor.bl.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.utils.StringUtils;

public class QualifiedAddress extends UnqualifiedAddress {

    @SerializedName("apartment")            private String apartment;
    @SerializedName("notes")                private String notes;
    @SerializedName("address_type")         private String addressType;
    @SerializedName("complex_name")         private String complexName;
    @SerializedName("building_name")        private String buildingName;
    @SerializedName("preferred_delivery_location")        private String preferredDeliveryLocation;

    public QualifiedAddress(String id,
                            String placeId,
                            String streetAddress,
                            String city,
                            String state,
                            String postalCode,
                            double lat,
                            double lng,
                            String apartment,
                            String notes,
                            String addressType,
                            String complexName,
                            String buildingName,
                            String preferredDeliveryLocation)
    {
        // The first eight arguments go straight to the parent; the remaining six are stored as
        // given, nulls included.
        super(id, placeId, streetAddress, city, state, postalCode, lat, lng);
        this.apartment = apartment;
        this.notes = notes;
        this.addressType = addressType;
        this.complexName = complexName;
        this.buildingName = buildingName;
        this.preferredDeliveryLocation = preferredDeliveryLocation;
    }

    public String getApartment() {
        return apartment;
    }

    public String getNotes() {
        return notes;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getComplexName() {
        return complexName;
    }

    public void setComplexName(String complexName) {
        this.complexName = complexName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getPreferredDeliveryLocation() {
        return preferredDeliveryLocation;
    }

    /**
     * Null or empty text gives NONE, as does text that matches no type. Otherwise the first type
     * whose API value equals the text, ignoring case, is returned. A stored value that differs
     * from an API value only in letter case still maps to that type.
     */
    public QualifiedAddressType getAddressType() {
        QualifiedAddressType[] values = QualifiedAddressType.values();

        if (StringUtils.isEmptyOrNull(addressType)) {
            return QualifiedAddressType.NONE;
        }

        for (QualifiedAddressType type : values){
            if (addressType.equalsIgnoreCase(type.getApiValue())) {
                return type;
            }
        }

        return QualifiedAddressType.NONE;
    }

    public String getPrettyLine1Text() {
        if (StringUtils.isNonEmpty(buildingName)) {
            return buildingName;
        }

        // Without a building name, line one is the street followed by " #" and the apartment, if
        // one is set. Street S and apartment A give "S #A"; a null street with no apartment gives
        // an empty string.
        String line1Text = "";

        if (getStreetAddress() != null) {
            line1Text += getStreetAddress();
        }

        if (StringUtils.isNonEmpty(getApartment())) {
            line1Text += " #" + getApartment();
        }

        return line1Text;
    }

    /**
     * Line two shows what line one left out: with a building name it is street, apartment and
     * postal code; without one it is city, state and postal code.
     */
    public String getPrettyLine2Text() {
        if (StringUtils.isNonEmpty(buildingName)) {
            if (StringUtils.isNonEmpty(getApartment())) {
                return String.format("%1$s %2$s, %3$s", getStreetAddress(), "#" + getApartment(), getPostalCode());
            }
            else {
                return String.format("%1$s, %2$s", getStreetAddress(), getPostalCode());
            }
        }

        // City and state are used only when both are non-null; otherwise just the postal code is
        // returned, which may itself be null.
        if (getCity() != null && getState() != null) {
            return String.format("%1$s, %2$s %3$s", getCity(), getState(), getPostalCode());
        }
        else {
            return getPostalCode();
        }
    }

    public void setType(QualifiedAddressType type) {
        // The argument must be non-null; the stored string is the API value that getAddressType
        // looks up again.
        addressType = type.getApiValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QualifiedAddress)) return false;
        if (!super.equals(o)) return false;

        QualifiedAddress that = (QualifiedAddress) o;

        if (!getId().equals(that.getId())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only the id is used, since equals compares the place id and the id.
        return getId() != null ? getId().hashCode() : 0;
    }

    @Override
    public String toString() {
        // Appends the parent's toString, so place, street and coordinate fields follow these
        // fields.
        return "QualifiedAddress{" +
                "apartment='" + apartment + '\'' +
                ", notes='" + notes + '\'' +
                ", addressType='" + addressType + '\'' +
                ", complexName='" + complexName + '\'' +
                ", buildingName='" + buildingName + '\'' +
                "} " + super.toString();
    }

    public QualifiedAddress(Parcel in) {
        // Reads the parent's fields first, then the six strings in the order writeToParcel writes
        // them; changing either order would shift every later value.
        super(in);
        this.apartment = in.readString();
        this.notes = in.readString();
        this.addressType = in.readString();
        this.complexName = in.readString();
        this.buildingName = in.readString();
        this.preferredDeliveryLocation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.apartment);
        dest.writeString(this.notes);
        dest.writeString(this.addressType);
        dest.writeString(this.complexName);
        dest.writeString(this.buildingName);
        dest.writeString(this.preferredDeliveryLocation);
    }

    @Override
    public int describeContents() {
        // Zero: the parceled form holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild a QualifiedAddress from a Parcel through the Parcel constructor
     * and to allocate typed arrays.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<QualifiedAddress> CREATOR
            = new Parcelable.Creator<QualifiedAddress>() {
        public QualifiedAddress createFromParcel(Parcel in) {
            return new QualifiedAddress(in);
        }

        public QualifiedAddress[] newArray(int size) {
            return new QualifiedAddress[size];
        }
    };
}
