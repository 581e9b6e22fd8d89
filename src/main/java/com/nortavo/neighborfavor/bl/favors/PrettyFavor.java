/*
 * Holds one favor (an order) as mapped from JSON under Gson's @SerializedName keys, and carries it
 * between Android components as a Parcelable. Derived accessors turn raw fields into UI decisions:
 * getFavorStatus maps the stage string to a numeric code, getMetaState combines that code with the
 * paid and rated fields to choose a popup, and getVehicleType picks a drawable. The Parcel
 * constructor must read every field in exactly the order writeToParcel writes it, including the
 * presence byte before each nullable list and the one-element boolean arrays. equals and hashCode
 * look at only a subset of the fields.
 */
package com.nortavo.neighborfavor.bl.favors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.data.favor.api.models.Receipt;
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutSection;
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellation;
import com.nortavo.neighborfavor.io.net.favor.models.favor.tracking.Tracking;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.model.FavorStatus;
import com.nortavo.neighborfavor.network.request.OrderItem;
import com.nortavo.neighborfavor.utils.FavorLog;

import java.util.ArrayList;
import java.util.List;

public class PrettyFavor implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("merchant")
    private Merchant merchant;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("items")
    @Expose
    private List<OrderItem> items;

    @SerializedName("stage")
    @Expose
    private String stage;

    @SerializedName("last_status")
    @Expose
    private String lastStatus;

    @SerializedName("receipt")
    private Receipt receipt;

    @SerializedName("address")
    private QualifiedAddress deliveryAddress;

    @SerializedName("statuses")
    private List<FavorStatus> favorStatuses;

    @SerializedName("rated")
    private boolean rated;

    @SerializedName("paid")
    private String paid;

    @SerializedName("checkout_content")
    private List<CheckoutSection> checkoutSections;

    @SerializedName("runnerFirstName")
    private String runnerFirstName;

    @SerializedName("runnerLastName")
    private String runnerLastName;

    @SerializedName("runnerPhone")
    private String runnerPhone;

    @SerializedName("runnerPhotoUrl")
    private String runnerPhotoUrl;

    @SerializedName("vehicleType")
    private String vehicleType;

    /**
     * The initializer runs at the start of each constructor, but both constructors then overwrite
     * it, so the 30 fallback that actually applies is the one in getPollingSeconds.
     */
    @SerializedName("pollingSeconds")
    private int pollingSeconds = 30;

    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("cTime")
    private long cTime;

    @SerializedName("listTitle")
    private String listTitle;

    @SerializedName("destination")
    private String destination;

    @SerializedName("cancellation")
    private FavorCancellation favorCancellation;

    @SerializedName("prettyPastDeliveryTime")
    private String prettyPastDeliveryTime;

    @SerializedName("prettyPastCancellationTime")
    private String prettyPastCancellationTime;

    @SerializedName("foodRating")
    private int foodRating;

    @SerializedName("runnerRating")
    private int runnerRating;

    /**
     * Bound to the JSON key prettyDeliveryTime, not to a key matching the field name.
     */
    @SerializedName("prettyDeliveryTime")
    private long minutesToDelivery;

    /**
     * Kept separately from the string field paid; isFavorPaid and getMetaState each read both of
     * them, in different ways.
     */
    @SerializedName("isPaid")
    private boolean isPaid;

    private String ratingComment;

    private String relativeCompletedAt;

    private String relativeCancelledAt;

    @SerializedName("is_returned")
    private boolean isReturned;

    @SerializedName("is_alcohol")
    private boolean isAlcohol;

    @SerializedName("relative_returned_at")
    private String relativeReturnedAt;

    private String identityVerificationID;

    private Tracking tracking;

    /**
     * A nullable Integer: the full constructor always boxes a non-null int here, but unparceling
     * restores whatever writeValue stored, including null.
     */
    public Integer menuVersion;

    /**
     * Stores every argument by reference; the lists are not copied, so later changes made by the
     * caller show through this object.
     */
    public PrettyFavor(String _id,
                       Merchant _merchant,
                       String _title,
                       List<OrderItem> _items,
                       String _stage,
                       String _lastStatus,
                       Receipt _receipt,
                       QualifiedAddress _deliveryAddress,
                       boolean _rated,
                       String _paid,
                       List<FavorStatus> _favorStatuses,
                       List<CheckoutSection> _checkoutSections,
                       String _runnerFirstName,
                       String _runnerLastName,
                       String _runnerPhone,
                       String _runnerPhotoUrl,
                       String _vehicleType,
                       int _pollingSeconds,
                       String _listTitle,
                       String _destination,
                       int _sortOrder,
                       long _cTime,
                       FavorCancellation _favorCancellation,
                       String _prettyPastDeliveryTime,
                       String _prettyPastCancellationTime,
                       int _foodRating,
                       int _runnerRating,
                       long _minutesToDelivery,
                       boolean _isPaid,
                       String _ratingComment,
                       String _relativeCompletedAt,
                       String _relativeCancelledAt,
                       boolean _isReturned,
                       String _relativeReturnedAt,
                       String _identityVerificationID,
                       Tracking _tracking,
                       int _menuVersion,
                       boolean _isAlcohol) {
        this.id = _id;
        this.merchant = _merchant;
        this.title = _title;
        this.items = _items;
        this.stage = _stage;
        this.lastStatus = _lastStatus;
        this.receipt = _receipt;
        this.deliveryAddress = _deliveryAddress;
        this.rated = _rated;
        this.paid = _paid;
        this.favorStatuses = _favorStatuses;
        this.checkoutSections = _checkoutSections;
        this.runnerFirstName = _runnerFirstName;
        this.runnerLastName = _runnerLastName;
        this.runnerPhone = _runnerPhone;
        this.runnerPhotoUrl = _runnerPhotoUrl;
        this.vehicleType = _vehicleType;
        this.pollingSeconds = _pollingSeconds;
        this.listTitle = _listTitle;
        this.destination = _destination;
        this.sortOrder = _sortOrder;
        this.cTime = _cTime;
        this.favorCancellation = _favorCancellation;
        this.prettyPastDeliveryTime = _prettyPastDeliveryTime;
        this.prettyPastCancellationTime = _prettyPastCancellationTime;
        this.foodRating = _foodRating;
        this.runnerRating = _runnerRating;
        this.minutesToDelivery = _minutesToDelivery;
        this.isPaid = _isPaid;
        this.ratingComment = _ratingComment;
        this.relativeCompletedAt = _relativeCompletedAt;
        this.relativeCancelledAt = _relativeCancelledAt;
        this.isReturned = _isReturned;
        this.relativeReturnedAt = _relativeReturnedAt;
        this.identityVerificationID = _identityVerificationID;
        this.tracking = _tracking;
        this.menuVersion = _menuVersion;
        this.isAlcohol = _isAlcohol;
    }

    public String getId() {
        return id;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public String getTitle() {
        return title;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public String getStage() {
        return stage;
    }

    public QualifiedAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getFoodRating() {
        return foodRating;
    }

    public int getRunnerRating() {
        return runnerRating;
    }

    public String getRatingComment() {
        return ratingComment;
    }

    public String getRelativeCompletedAt() {
        return relativeCompletedAt;
    }

    public String getRelativeCancelledAt() {
        return relativeCancelledAt;
    }

    public boolean isReturned() {
        return isReturned;
    }

    public boolean isAlcohol() {
        return isAlcohol;
    }

    public String getRelativeReturnedAt() {
        return relativeReturnedAt;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public long getcTime() {
        return cTime;
    }

    /**
     * True only when the isPaid flag is set and paid is anything other than "0", null included;
     * for example isPaid=true with paid=null gives true, and paid="0" gives false whatever the
     * flag says.
     */
    public boolean isFavorPaid() {
        return isPaid && !"0".equals(paid);
    }

    public String getIdentityVerificationID() {
        return identityVerificationID;
    }

    /*
    Tells which kind of popup the favor's current state calls for
     */
    public int getMetaState() {
        // Status 5 comes from stage "3" and status 6 from stage "4". The order of checks matters:
        // the payment and rating checks must run before the plain completed check, or they would
        // never be reached.
        int favorStatus = getFavorStatus();

        // show payment popup
        if (5 == favorStatus && !isPaid && "0".equals(paid)) {
            return 3;
        }

        // show rating dialog
        if (5 == favorStatus && !rated && "1".equals(paid)) {
            return 4;
        }

        // completed
        if (5 == favorStatus) {
            return 1;
        }

        // cancelled
        if (6 == favorStatus) {
            return 2;
        }

        // no meta state
        return 0;
    }

    public List<FavorStatus> getFavorStatuses() {
        return favorStatuses;
    }

    public void setFavorStatuses(List<FavorStatus> statuses) {
        favorStatuses = statuses;
    }

    public String getRunnerNameFirstLastInitial() {
        // A null first name becomes empty, so the result always holds the separating space; for
        // example "Sam" and "Lee" give "Sam L", and two nulls give " ".
        String firstName = runnerFirstName == null ? "" : runnerFirstName;

        // The length check keeps substring from throwing on an empty last name.
        String lastInitial =  (runnerLastName == null || runnerLastName.length() == 0) ? "" : runnerLastName.substring(0, 1);
        return String.format("%s %s", firstName, lastInitial);
    }

    public String getRunnerPhone() {
        return runnerPhone;
    }

    public String getRunnerPhotoUrl() {
        return runnerPhotoUrl;
    }

    public List<CheckoutSection> getCheckoutSections() {
        return checkoutSections;
    }

    public int getPollingSeconds() {
        // Zero is treated as unset and becomes 30; a negative value is returned unchanged.
        return pollingSeconds == 0 ? 30 : pollingSeconds;
    }

    public FavorStatus getCurrentFavorStatus() {
        // Calls getCurrentStatusIndex twice, so the list is scanned twice; returns null when the
        // list is null or no entry is marked current.
        if (getCurrentStatusIndex() == -1) return null;

        return favorStatuses.get(getCurrentStatusIndex());
    }

    /*
    Index of the first status marked as current, or -1 if there is none
     */
    public int getCurrentStatusIndex() {
        // A null list counts the same as having no current status.
        if (favorStatuses != null) {
            for (int i = 0; i < favorStatuses.size(); i++) {
                // If several entries are marked current, the first one wins.
                if (favorStatuses.get(i).isCurrent()) return i;
            }
        }

        return -1;
    }

    public String getListTitle() {
        return listTitle;
    }

    /*
    Maps the stage string to a status code:
    0     -> 0
    1     -> 1
    1.5   -> 2
    1.75  -> 2
    2     -> 8
    2.5   -> 4
    2.875 -> 9
    3     -> 5
    4     -> 6
    missing or unknown -> 7
    */
    public int getFavorStatus() {
        // Matching is on the exact string, so a value like "3.0" or " 3" falls through to 7. Code
        // 3 is never returned from here.
        if (stage == null || stage.isEmpty()) return 7;

        if (stage.equalsIgnoreCase("0")) return 0;
        else if (stage.equalsIgnoreCase("1")) return 1;
        else if (stage.equalsIgnoreCase("1.5") || stage.equalsIgnoreCase("1.75")) return 2;
        else if (stage.equalsIgnoreCase("2")) return 8;
        else if (stage.equalsIgnoreCase("2.5")) return 4;
        else if (stage.equalsIgnoreCase("2.875")) return 9;
        else if (stage.equalsIgnoreCase("3")) return 5;
        else if (stage.equalsIgnoreCase("4")) return 6;
        return 7;
    }

    public int getVehicleType() {
        // Returns a drawable resource id, not the type string; null and any unmatched value
        // (including a differently cased "Car") fall back to the car image.
        if(vehicleType == null) {
            return R.drawable.checkout_enroute_car;
        } else if(vehicleType.equals("car")) {
            return R.drawable.checkout_enroute_car;
        } else if(vehicleType.equals("truck")) {
            return R.drawable.checkout_enroute_truck;
        } else if(vehicleType.equals("bike")) {
            return R.drawable.checkout_enroute_bike;
        }
        return R.drawable.checkout_enroute_car;
    }

    public FavorCancellation getFavorCancellation() {
        return favorCancellation;
    }

    @Override
    public int hashCode() {
        // Combines the same twelve fields that equals compares, apart from pollingSeconds, so
        // objects that are equal always produce equal hashes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (merchant != null ? merchant.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (stage != null ? stage.hashCode() : 0);
        result = 31 * result + (lastStatus != null ? lastStatus.hashCode() : 0);
        result = 31 * result + (receipt != null ? receipt.hashCode() : 0);
        result = 31 * result + (deliveryAddress != null ? deliveryAddress.hashCode() : 0);
        result = 31 * result + (rated ? 1 : 0);
        result = 31 * result + (paid != null ? paid.hashCode() : 0);
        result = 31 * result + (favorStatuses != null ? favorStatuses.hashCode() : 0);
        result = 31 * result + (checkoutSections != null ? checkoutSections.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass, so an instance of a subclass is never equal to a PrettyFavor.
        if (o == null || getClass() != o.getClass()) return false;

        PrettyFavor favor = (PrettyFavor) o;

        // Runner details, ratings, tracking, cancellation and the time fields are not compared, so
        // two favors differing only there are equal.
        if (rated != favor.rated) return false;
        if (paid != null ? !paid.equals(favor.paid) : favor.paid != null) return false;
        if (id != null ? !id.equals(favor.id) : favor.id != null) return false;
        if (merchant != null ? !merchant.equals(favor.merchant) : favor.merchant != null)
            return false;
        if (title != null ? !title.equals(favor.title) : favor.title != null) return false;
        if (items != null ? !items.equals(favor.items) : favor.items != null) return false;
        if (stage != null ? !stage.equals(favor.stage) : favor.stage != null) return false;
        if (lastStatus != null ? !lastStatus.equals(favor.lastStatus) : favor.lastStatus != null)
            return false;
        if (receipt != null ? !receipt.equals(favor.receipt) : favor.receipt != null) return false;
        if (deliveryAddress != null ? !deliveryAddress.equals(favor.deliveryAddress) : favor.deliveryAddress != null)
            return false;
        if (favorStatuses != null ? !favorStatuses.equals(favor.favorStatuses) : favor.favorStatuses != null)
            return false;

        // pollingSeconds takes part in equality but not in hashCode; this still keeps equal
        // objects hashing alike.
        if(pollingSeconds != favor.pollingSeconds) return false;

        return checkoutSections != null ? checkoutSections.equals(favor.checkoutSections) : favor.checkoutSections == null;

    }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding, removing or reordering a
     * field on one side without the other shifts every later read.
     */
    protected PrettyFavor(Parcel in) {
        this.id = in.readString();
        this.merchant = (Merchant) in.readValue(Merchant.class.getClassLoader());
        this.title = in.readString();
        // The byte written ahead of the list says whether the list was present; 0x00 leaves items
        // null.
        if (in.readByte() == 0x01) {
            this.items = new ArrayList<OrderItem>();
            in.readList(this.items, OrderItem.class.getClassLoader());
        } else {
            FavorLog.d("re order failed to read menu items");
            this.items = null;
        }
        this.stage = in.readString();
        this.lastStatus = in.readString();
        this.receipt = in.readParcelable(Receipt.class.getClassLoader());
        this.deliveryAddress = (QualifiedAddress) in.readValue(QualifiedAddress.class.getClassLoader());
        // On 0x00 favorStatuses keeps its default null, so getCurrentStatusIndex will report -1.
        if (in.readByte() == 0x01) {
            this.favorStatuses = new ArrayList<FavorStatus>();
            in.readList(this.favorStatuses, FavorStatus.class.getClassLoader());
        } else {
            FavorLog.d("empty favor statuses array");
        }
        // Booleans travel as one-element arrays; readBooleanArray requires the array passed in to
        // have the length that was written (1 here), or it throws.
        boolean[] val;
        val = new boolean[1];
        in.readBooleanArray(val);
        this.rated = val[0];
        this.paid = in.readString();
        // The field is given a new list here and readTypedList only fills that same object, so
        // checkoutSections is never null after unparceling, even if it was null before writing.
        this.checkoutSections = new ArrayList<>();
        in.readTypedList(this.checkoutSections, CheckoutSection.CREATOR);
        this.runnerFirstName = in.readString();
        this.runnerLastName = in.readString();
        this.runnerPhone = in.readString();
        this.runnerPhotoUrl = in.readString();
        this.vehicleType = in.readString();
        this.pollingSeconds = in.readInt();
        this.sortOrder = in.readInt();
        this.cTime = in.readLong();
        this.listTitle = in.readString();
        this.destination = in.readString();
        // Read with readValue to match the writeValue call on the writing side; the two calls must
        // stay paired.
        this.favorCancellation = (FavorCancellation) in.readValue(FavorCancellation.class.getClassLoader());
        this.prettyPastDeliveryTime = in.readString();
        this.prettyPastCancellationTime = in.readString();
        this.foodRating = in.readInt();
        this.runnerRating = in.readInt();
        this.minutesToDelivery = in.readLong();
        val = new boolean[1];
        in.readBooleanArray(val);
        this.isPaid = val[0];
        this.ratingComment = in.readString();
        this.relativeCompletedAt = in.readString();
        this.relativeCancelledAt = in.readString();
        val = new boolean[1];
        in.readBooleanArray(val);
        this.isReturned = val[0];
        val = new boolean[1];
        in.readBooleanArray(val);
        this.isAlcohol = val[0];
        this.relativeReturnedAt = in.readString();
        this.identityVerificationID = in.readString();
        this.tracking = in.readParcelable(Tracking.class.getClassLoader());
        // readValue restores null when writeValue wrote null, so menuVersion can come back null.
        this.menuVersion = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeValue(this.merchant);
        out.writeString(this.title);
        // The presence byte lets the reader tell a null list from an empty one.
        if (this.items == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeList(this.items);
        }
        out.writeString(this.stage);
        out.writeString(this.lastStatus);
        out.writeParcelable(this.receipt, flags);
        out.writeValue(this.deliveryAddress);
        if (this.favorStatuses == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeList(this.favorStatuses);
        }
        // Written as a one-element array so the reader can pick it up with readBooleanArray.
        out.writeBooleanArray(new boolean[]{this.rated});
        out.writeString(this.paid);
        out.writeTypedList(this.checkoutSections);
        out.writeString(this.runnerFirstName);
        out.writeString(this.runnerLastName);
        out.writeString(this.runnerPhone);
        out.writeString(this.runnerPhotoUrl);
        out.writeString(this.vehicleType);
        out.writeInt(this.pollingSeconds);
        out.writeInt(this.sortOrder);
        out.writeLong(this.cTime);
        out.writeString(this.listTitle);
        out.writeString(this.destination);
        out.writeValue(this.favorCancellation);
        out.writeString(this.prettyPastDeliveryTime);
        out.writeString(this.prettyPastCancellationTime);
        out.writeInt(this.foodRating);
        out.writeInt(this.runnerRating);
        out.writeLong(this.minutesToDelivery);
        out.writeBooleanArray(new boolean[]{this.isPaid});
        out.writeString(this.ratingComment);
        out.writeString(this.relativeCompletedAt);
        out.writeString(this.relativeCancelledAt);
        out.writeBooleanArray(new boolean[]{this.isReturned});
        out.writeBooleanArray(new boolean[]{this.isAlcohol});
        out.writeString(this.relativeReturnedAt);
        out.writeString(this.identityVerificationID);
        // writeParcelable accepts null here, and readParcelable returns null for it.
        out.writeParcelable(this.tracking, flags);
        out.writeValue(this.menuVersion);
    }

    /**
     * Parcel uses this creator to rebuild instances through the protected Parcel constructor, and
     * to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<PrettyFavor> CREATOR = new Parcelable.Creator<PrettyFavor>() {
        @Override
        public PrettyFavor createFromParcel(Parcel in) {
            return new PrettyFavor(in);
        }

        @Override
        public PrettyFavor[] newArray(int size) {
            return new PrettyFavor[size];
        }
    };
}
