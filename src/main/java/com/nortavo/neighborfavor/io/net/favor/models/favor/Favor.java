/*
 * Represents one favor order as sent by the server in JSON: its merchant, customer, runner,
 * receipt, checkout sections, status data and cancellation options. It can also be passed between
 * Android components through a Parcel. Gson fills the fields by their serialized names.
 * writeToParcel and the Parcel constructor must handle the same values in the same order, because
 * a Parcel has no field names and one mismatch shifts every later read. Nullable lists and the
 * boxed creation time carry a leading presence byte, object fields go through writeValue or
 * writeParcelable, and the three booleans travel as one-element arrays.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.data.favor.api.models.Receipt;
import com.nortavo.neighborfavor.data.favor.api.models.Runner;
import com.nortavo.neighborfavor.io.net.favor.models.Customer;
import com.nortavo.neighborfavor.io.net.favor.models.favor.tracking.Tracking;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.model.FavorStatus;
import com.nortavo.neighborfavor.network.request.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class Favor implements Parcelable {

    /**
     * Fields marked Expose are the ones kept when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. Fields without it, such as menuItems, would then be
     * skipped.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @SerializedName("order_items")
    List<OrderItem> menuItems;

    @Expose
    @SerializedName("merchant_id")
    private String merchantId;

    @Expose
    @SerializedName("stage")
    private String stage;

    @Expose
    @SerializedName("last_status")
    private String lastStatus;

    @Expose
    @SerializedName("ratings")
    private FavorRatings ratings;

    /**
     * Boxed so that a value absent from the JSON stays null; the parcel code marks that case with
     * its own byte.
     */
    @Expose
    @SerializedName("created_at")
    private Long createdAt;

    @Expose
    @SerializedName("created_at_fm")
    private String createdAtFm;

    @Expose
    @SerializedName("customer")
    private Customer customer;

    @Expose
    @SerializedName("delivery_address")
    private QualifiedAddress deliveryAddress;

    @Expose
    @SerializedName("assign_status")
    private String assignStatus;

    @Expose
    @SerializedName("runner")
    private Runner runner;

    @Expose
    @SerializedName("merchant")
    private Merchant favorMerchant;

    @Expose
    @SerializedName("multiple_merchants")
    private String multipleMerchants;

    @Expose
    @SerializedName("receipt")
    private Receipt receipt;

    @Expose
    @SerializedName("status_states")
    private List<FavorStatus> favorStatuses;

    @Expose
    @SerializedName("checkout_content")
    private List<CheckoutSection> checkoutContent;

    @Expose
    @SerializedName("shift_vehicle_type")
    private String vehicleType;

    /**
     * Primitive, so a value missing from the JSON leaves 0.
     */
    @Expose
    @SerializedName("polling_seconds")
    private int pollingSeconds;

    @Expose
    @SerializedName("order_list_action")
    private OrderListAction orderListAction;

    @SerializedName("cancellation_reasons")
    private FavorCancellation favorCancellation;

    @SerializedName("status_history")
    private StatusHistory statusHistory;

    @SerializedName("estimated_delivery_time")
    private String estimatedDeliveryTime;

    @SerializedName("is_alcohol")
    public boolean isAlcohol;

    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("relative_completed_at")
    private String relativeCompletedAt;

    @SerializedName("relative_cancelled_at")
    private String relativeCancelledAt;

    @SerializedName("is_returned")
    private boolean isReturned;

    @SerializedName("relative_returned_at")
    private String relativeReturnedAt;

    @SerializedName("identity_verification_id")
    private String identityVerificationID;

    /**
     * Boxed, so it can be null; writeValue and readValue carry the null through the parcel.
     */
    @SerializedName("menu_version")
    public Integer menuVersion;

    /**
     * Has no SerializedName, so Gson matches it by the field name tracking.
     */
    private Tracking tracking;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<OrderItem> getMenuItems() {
        return menuItems;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchant_id) {
        this.merchantId = merchant_id;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setLastStatus(String last_status) {
        this.lastStatus = last_status;
    }

    public FavorRatings getRatings() {
        return ratings;
    }

    /**
     * Unboxes createdAt, so calling it while the value is null throws NullPointerException.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long created_at) {
        createdAt = created_at;
    }

    public String getCreatedAtFm() {
        return createdAtFm;
    }

    public void setCreatedAtFm(String created_at_fm) {
        this.createdAtFm = created_at_fm;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public QualifiedAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getAssignStatus() {
        return assignStatus;
    }

    public void setAssignStatus(String assign_status) {
        this.assignStatus = assign_status;
    }

    public Runner getRunner() {
        return runner;
    }

    public void setRunner(Runner runner) {
        this.runner = runner;
    }

    public Merchant getMerchant() {
        return favorMerchant;
    }

    public void setMerchant(Merchant merchant) {
        this.favorMerchant = merchant;
    }

    public String getMultipleMerchants() {
        return multipleMerchants;
    }

    public void setMultipleMerchants(String multipleMerchants) {
        this.multipleMerchants = multipleMerchants;
    }

    public OrderListAction getOrderListAction() {
        return orderListAction;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    /**
     * Returns the list as held, so callers see and change the same instance. After the Parcel
     * constructor it is a non-null list, possibly empty.
     */
    public List<CheckoutSection> getCheckoutContent() {
        return checkoutContent;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public List<FavorStatus> getFavorStatuses() {
        return favorStatuses;
    }

    public int getPollingSeconds() {
        return pollingSeconds;
    }

    public FavorCancellation getFavorCancellation() {
        return favorCancellation;
    }

    public StatusHistory getStatusHistory() {
        return statusHistory;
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

    public void setReturned(boolean returned) {
        isReturned = returned;
    }

    public String getRelativeReturnedAt() {
        return relativeReturnedAt;
    }

    public void setRelativeReturnedAt(String returnedAt) {
        relativeReturnedAt = returnedAt;
    }

    public String getIdentityVerificationID() {
        return identityVerificationID;
    }


    public Tracking getTracking() {
        return tracking;
    }

    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parceled value in one fixed sequence that the Parcel constructor reads back
     * step by step. A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // a leading byte marks whether the nullable value follows
        if (menuItems == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(menuItems);
        }
        dest.writeString(merchantId);
        dest.writeString(stage);
        dest.writeString(lastStatus);
        // writeValue writes a type tag before the value, so readValue can rebuild ratings,
        // customer, address, runner, merchant, receipt and menuVersion without a CREATOR here. A
        // null is stored as its own tag.
        dest.writeValue(ratings);
        // Example: a createdAt of 1500 is written as byte 1 and then the long 1500. A null writes
        // only byte 0, and the reader checks that byte before reading any long.
        if (createdAt == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(createdAt);
        }
        dest.writeString(createdAtFm);
        dest.writeValue(customer);
        dest.writeValue(deliveryAddress);
        dest.writeString(assignStatus);
        dest.writeValue(runner);
        dest.writeValue(favorMerchant);
        dest.writeString(multipleMerchants);
        dest.writeValue(receipt);
        if (favorStatuses == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(favorStatuses);
        }
        // writeTypedList writes the count, or -1 for a null list, and then each section through
        // its own writeToParcel.
        dest.writeTypedList(checkoutContent);
        dest.writeString(vehicleType);
        dest.writeInt(pollingSeconds);
        // writeParcelable writes the class name first, so the reader needs only a class loader. A
        // null value is written as a null name.
        dest.writeParcelable(orderListAction, flags);
        dest.writeParcelable(favorCancellation, flags);
        dest.writeParcelable(statusHistory, flags);
        dest.writeString(estimatedDeliveryTime);
        // Each boolean goes as a one-element array, which writeBooleanArray stores as a length
        // followed by the value. The reader must pass an array of that same length.
        dest.writeBooleanArray(new boolean[]{isPaid});
        dest.writeString(relativeCompletedAt);
        dest.writeString(relativeCancelledAt);
        dest.writeBooleanArray(new boolean[]{isReturned});
        dest.writeString(relativeReturnedAt);
        dest.writeString(identityVerificationID);
        dest.writeValue(menuVersion);
        // isAlcohol is written last, so it is also the last value the constructor reads.
        dest.writeBooleanArray(new boolean[]{isAlcohol});
    }

    /**
     * Mirrors writeToParcel step for step; each read consumes exactly what the matching write
     * produced.
     */
    protected Favor(Parcel in) {
        id = in.readString();
        title = in.readString();
        // Byte 1 means a list follows. Any other byte leaves menuItems null and reads nothing more
        // for it.
        if (in.readByte() == 0x01) {
            menuItems = new ArrayList<OrderItem>();
            in.readList(menuItems, OrderItem.class.getClassLoader());
        } else {
            menuItems = null;
        }
        merchantId = in.readString();
        stage = in.readString();
        lastStatus = in.readString();
        ratings = (FavorRatings) in.readValue(FavorRatings.class.getClassLoader());
        // Here the test is on 0, so any nonzero byte leads to reading the long; this matches the 0
        // or 1 the writer uses.
        if (in.readByte() == 0x00) {
            createdAt = null;
        } else {
            createdAt = in.readLong();
        }
        createdAtFm = in.readString();
        customer = (Customer) in.readValue(Customer.class.getClassLoader());
        deliveryAddress = (QualifiedAddress) in.readValue(QualifiedAddress.class.getClassLoader());
        assignStatus = in.readString();
        runner = (Runner) in.readValue(Runner.class.getClassLoader());
        favorMerchant = (Merchant) in.readValue(Merchant.class.getClassLoader());
        multipleMerchants = in.readString();
        receipt = (Receipt) in.readValue(Receipt.class.getClassLoader());
        if (in.readByte() == 0x01) {
            favorStatuses = new ArrayList<FavorStatus>();
            in.readList(favorStatuses, FavorStatus.class.getClassLoader());
        } else {
            favorStatuses = null;
        }
        // A new list is created because readTypedList fills the list it is given.
        checkoutContent = new ArrayList<>();
        in.readTypedList(checkoutContent, CheckoutSection.CREATOR);
        vehicleType = in.readString();
        pollingSeconds = in.readInt();
        orderListAction = in.readParcelable(OrderListAction.class.getClassLoader());
        favorCancellation = in.readParcelable(FavorCancellation.class.getClassLoader());
        statusHistory = in.readParcelable(StatusHistory.class.getClassLoader());
        estimatedDeliveryTime = in.readString();
        // The length of 1 matches the one-element arrays that were written; a different length
        // makes readBooleanArray throw.
        boolean[] mBooleanArray = new boolean[1];
        in.readBooleanArray(mBooleanArray);
        isPaid = mBooleanArray[0];
        relativeCompletedAt = in.readString();
        relativeCancelledAt = in.readString();
        boolean[] mReturnedArray = new boolean[1];
        in.readBooleanArray(mReturnedArray);
        isReturned = mReturnedArray[0];
        relativeReturnedAt = in.readString();
        identityVerificationID = in.readString();
        menuVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        // Reuses the same one-element array for isAlcohol; the read overwrites the isPaid value it
        // held.
        in.readBooleanArray(mBooleanArray);
        isAlcohol = mBooleanArray[0];

    }

    public static final Parcelable.Creator<Favor> CREATOR = new Parcelable.Creator<Favor>() {
        public Favor createFromParcel(Parcel in) {
            return new Favor(in);
        }

        public Favor[] newArray(int size) {
            return new Favor[size];
        }
    };


    /**
     * Holds the food rating, runner rating and comment as strings, parceled in that same order.
     */
    public static class FavorRatings implements Parcelable {
        @SerializedName("rating_food")
        private String foodRating;

        @SerializedName("rating_driver")
        private String runnerRating;

        @SerializedName("comment")
        private String comment;

        public String getFoodRating() {
            return foodRating;
        }

        public String getRunnerRating() {
            return runnerRating;
        }

        public String getComment() {
            return comment;
        }

        protected FavorRatings(Parcel in) {
            foodRating = in.readString();
            runnerRating = in.readString();
            comment = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(foodRating);
            dest.writeString(runnerRating);
            dest.writeString(comment);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FavorRatings> CREATOR = new Creator<FavorRatings>() {
            @Override
            public FavorRatings createFromParcel(Parcel in) {
                return new FavorRatings(in);
            }

            @Override
            public FavorRatings[] newArray(int size) {
                return new FavorRatings[size];
            }
        };
    }
}
