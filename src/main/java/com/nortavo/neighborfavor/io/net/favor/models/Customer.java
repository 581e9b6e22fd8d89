package com.nortavo.neighborfavor.io.net.favor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Customer {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string stays a String, any
     * number becomes a Double (5 arrives as 5.0), an object becomes a Map and an array a List.
     * Check the runtime type before casting any Object field here.
     */
    @SerializedName("disabled_at")
    @Expose
    private Object disabledAt;

    /**
     * Integer fields accept a JSON number or a quoted integer ("42" reads as 42), and 4.0 reads as
     * 4. A value of 4.5 or one outside the int range fails the whole parse with
     * JsonSyntaxException. A JSON null or missing key gives null, and unboxing that into int
     * throws NullPointerException.
     */
    @SerializedName("access_token")
    @Expose
    private Integer accessToken;

    @SerializedName("friend_id")
    @Expose
    private Integer friendId;

    @SerializedName("forename")
    @Expose
    private String forename;

    @SerializedName("surname")
    @Expose
    private String surname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * String fields also take JSON numbers and booleans as text: "countcompleted": 7 reads as "7"
     * and true reads as "true". Callers needing a count must parse it and handle null or
     * non-numeric text.
     */
    @SerializedName("countcompleted")
    @Expose
    private String countcompleted;

    @SerializedName("countasked")
    @Expose
    private String countasked;

    @SerializedName("birthday")
    @Expose
    private String birthday;

    @SerializedName("db_birthday")
    @Expose
    private String dbBirthday;

    @SerializedName("orderinfo_id")
    @Expose
    private String orderinfoId;

    @SerializedName("notification")
    @Expose
    private String notification;

    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("device_platform")
    @Expose
    private String devicePlatform;

    @SerializedName("push_id")
    @Expose
    private String pushId;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Same Object typing rules as disabledAt.
     */
    @SerializedName("apartment")
    @Expose
    private Object apartment;

    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    /**
     * Integer with the same parsing rules as accessToken.
     */
    @SerializedName("intro")
    @Expose
    private Integer intro;

    /**
     * An offset sent with a fraction, such as 5.5, fails the parse because the field is an
     * Integer.
     */
    @SerializedName("tz_offset")
    @Expose
    private Integer tzOffset;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("is_reimbursed")
    @Expose
    private String isReimbursed;

    /**
     * A fractional rating such as 4.5 makes parsing fail rather than rounding, because the field
     * is an Integer.
     */
    @SerializedName("avg_rating")
    @Expose
    private Integer avgRating;

    @SerializedName("verified")
    @Expose
    private String verified;

    /**
     * Boolean accepts true or false, and also a string parsed with Boolean.parseBoolean: "true"
     * gives true, and any other text such as "yes" gives false. A number such as 1 fails the
     * parse. An absent key gives null, which throws on unboxing.
     */
    @SerializedName("applied")
    @Expose
    private Boolean applied;

    /**
     * Held as text: a JSON 12 arrives as "12", so arithmetic needs an explicit parse.
     */
    @SerializedName("balance")
    @Expose
    private String balance;

    /**
     * Object as with disabledAt: a numeric id 17 arrives as the Double 17.0 and prints as "17.0",
     * not "17".
     */
    @SerializedName("pexAccountId")
    @Expose
    private Object pexAccountId;

    @SerializedName("stripeCustomerId")
    @Expose
    private String stripeCustomerId;

    @SerializedName("referral_code")
    @Expose
    private String referralCode;

    @SerializedName("referral_uses")
    @Expose
    private Integer referralUses;

    @SerializedName("referral_remaining")
    @Expose
    private String referralRemaining;

    @SerializedName("default_card_id")
    @Expose
    private String defaultCardId;

    /**
     * Nested object kept as parsed JSON; null when the key is absent or JSON null.
     */
    @SerializedName("active")
    @Expose
    private Object active;

    /**
     * Starts empty, so a response without "comments" still yields a non-null list. An explicit
     * "comments": null overwrites it with null. Elements are Object and follow the same type rules
     * as disabledAt.
     */
    @SerializedName("comments")
    @Expose
    private List<Object> comments = new ArrayList<Object>();

    @SerializedName("moderator")
    @Expose
    private String moderator;

    @SerializedName("trainer")
    @Expose
    private String trainer;

    @SerializedName("doorhanger")
    @Expose
    private String doorhanger;

    @SerializedName("referral_campaign_id")
    @Expose
    private Object referralCampaignId;

    @SerializedName("is_on_hold")
    @Expose
    private String isOnHold;

    @SerializedName("favorToken")
    @Expose
    private String favorToken;

    @SerializedName("market_id")
    @Expose
    private String marketId;

    /**
     * Nested market object, null when absent. The marketId field is set independently, and nothing here
     * keeps the two in step.
     */
    @SerializedName("market")
    @Expose
    private Object market;

    @SerializedName("activation_date")
    @Expose
    private String activationDate;

    /**
     * A value beyond the int range fails the parse instead of being truncated.
     */
    @SerializedName("created_at")
    @Expose
    private Integer createdAt;

    /**
     * Coordinates stay text. Maths needs Double.parseDouble, which throws on null or an empty
     * string.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lng")
    @Expose
    private String lng;

    @SerializedName("initial_inzone_market_id")
    @Expose
    private String initialInzoneMarketId;

    @SerializedName("initial_inzone_time")
    @Expose
    private String initialInzoneTime;

    @SerializedName("phone_verified")
    @Expose
    private String phoneVerified;

    @SerializedName("phone_unverified")
    @Expose
    private Object phoneUnverified;

    /**
     * A code sent as a JSON number arrives as a Double, so 1234 becomes 1234.0. A code sent as a
     * string stays a String.
     */
    @SerializedName("phone_verify_code")
    @Expose
    private Object phoneVerifyCode;

    @SerializedName("phone_verify_expire_at")
    @Expose
    private String phoneVerifyExpireAt;

    @SerializedName("image_url_path")
    @Expose
    private Object imageUrlPath;

    /**
     * Same Boolean rules as applied.
     */
    @SerializedName("beta_tester")
    @Expose
    private Boolean betaTester;

    @SerializedName("runner")
    @Expose
    private Object runner;

    @SerializedName("aws_sns_arn")
    @Expose
    private String awsSnsArn;

    @SerializedName("referral_value")
    @Expose
    private String referralValue;

    @SerializedName("addr_id")
    @Expose
    private String addrId;

    /**
     * Same Object typing rules as disabledAt.
     */
    @SerializedName("balances")
    @Expose
    private Object balances;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The disabledAt
     */
    public Object getDisabledAt() {
        return disabledAt;
    }

    /**
     * 
     * @param disabledAt
     *     The disabled_at
     */
    public void setDisabledAt(Object disabledAt) {
        this.disabledAt = disabledAt;
    }

    /**
     * 
     * @return
     *     The accessToken
     */
    public Integer getAccessToken() {
        // Null when access_token was absent, so check before unboxing.
        return accessToken;
    }

    /**
     * 
     * @param accessToken
     *     The access_token
     */
    public void setAccessToken(Integer accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 
     * @return
     *     The friendId
     */
    public Integer getFriendId() {
        return friendId;
    }

    /**
     * 
     * @param friendId
     *     The friend_id
     */
    public void setFriendId(Integer friendId) {
        this.friendId = friendId;
    }

    /**
     * 
     * @return
     *     The forename
     */
    public String getForename() {
        return forename;
    }

    /**
     * 
     * @param forename
     *     The forename
     */
    public void setForename(String forename) {
        this.forename = forename;
    }

    /**
     * 
     * @return
     *     The surname
     */
    public String getSurname() {
        return surname;
    }

    /**
     * 
     * @param surname
     *     The surname
     */
    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 
     * @param phone
     *     The phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 
     * @return
     *     The countcompleted
     */
    public String getCountcompleted() {
        return countcompleted;
    }

    /**
     * 
     * @param countcompleted
     *     The countcompleted
     */
    public void setCountcompleted(String countcompleted) {
        this.countcompleted = countcompleted;
    }

    /**
     * 
     * @return
     *     The countasked
     */
    public String getCountasked() {
        return countasked;
    }

    /**
     * 
     * @param countasked
     *     The countasked
     */
    public void setCountasked(String countasked) {
        this.countasked = countasked;
    }

    /**
     * 
     * @return
     *     The birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * 
     * @param birthday
     *     The birthday
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 
     * @return
     *     The dbBirthday
     */
    public String getDbBirthday() {
        return dbBirthday;
    }

    /**
     * 
     * @param dbBirthday
     *     The db_birthday
     */
    public void setDbBirthday(String dbBirthday) {
        this.dbBirthday = dbBirthday;
    }

    /**
     * 
     * @return
     *     The orderinfoId
     */
    public String getOrderinfoId() {
        return orderinfoId;
    }

    /**
     * 
     * @param orderinfoId
     *     The orderinfo_id
     */
    public void setOrderinfoId(String orderinfoId) {
        this.orderinfoId = orderinfoId;
    }

    /**
     * 
     * @return
     *     The notification
     */
    public String getNotification() {
        return notification;
    }

    /**
     * 
     * @param notification
     *     The notification
     */
    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     * 
     * @return
     *     The version
     */
    public String getVersion() {
        return version;
    }

    /**
     * 
     * @param version
     *     The version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 
     * @return
     *     The devicePlatform
     */
    public String getDevicePlatform() {
        return devicePlatform;
    }

    /**
     * 
     * @param devicePlatform
     *     The device_platform
     */
    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    /**
     * 
     * @return
     *     The pushId
     */
    public String getPushId() {
        return pushId;
    }

    /**
     * 
     * @param pushId
     *     The push_id
     */
    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * 
     * @return
     *     The deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 
     * @param deviceName
     *     The device_name
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The apartment
     */
    public Object getApartment() {
        return apartment;
    }

    /**
     * 
     * @param apartment
     *     The apartment
     */
    public void setApartment(Object apartment) {
        this.apartment = apartment;
    }

    /**
     * 
     * @return
     *     The zipcode
     */
    public String getZipcode() {
        return zipcode;
    }

    /**
     * 
     * @param zipcode
     *     The zipcode
     */
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * 
     * @return
     *     The intro
     */
    public Integer getIntro() {
        return intro;
    }

    /**
     * 
     * @param intro
     *     The intro
     */
    public void setIntro(Integer intro) {
        this.intro = intro;
    }

    /**
     * 
     * @return
     *     The tzOffset
     */
    public Integer getTzOffset() {
        return tzOffset;
    }

    /**
     * 
     * @param tzOffset
     *     The tz_offset
     */
    public void setTzOffset(Integer tzOffset) {
        this.tzOffset = tzOffset;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The isReimbursed
     */
    public String getIsReimbursed() {
        return isReimbursed;
    }

    /**
     * 
     * @param isReimbursed
     *     The is_reimbursed
     */
    public void setIsReimbursed(String isReimbursed) {
        this.isReimbursed = isReimbursed;
    }

    /**
     * 
     * @return
     *     The avgRating
     */
    public Integer getAvgRating() {
        return avgRating;
    }

    /**
     * 
     * @param avgRating
     *     The avg_rating
     */
    public void setAvgRating(Integer avgRating) {
        this.avgRating = avgRating;
    }

    /**
     * 
     * @return
     *     The verified
     */
    public String getVerified() {
        return verified;
    }

    /**
     * 
     * @param verified
     *     The verified
     */
    public void setVerified(String verified) {
        this.verified = verified;
    }

    /**
     * 
     * @return
     *     The applied
     */
    public Boolean getApplied() {
        // Null unless the JSON carried "applied". Boolean.TRUE.equals(getApplied()) tests it
        // without a null check.
        return applied;
    }

    /**
     * 
     * @param applied
     *     The applied
     */
    public void setApplied(Boolean applied) {
        this.applied = applied;
    }

    /**
     * 
     * @return
     *     The balance
     */
    public String getBalance() {
        return balance;
    }

    /**
     * 
     * @param balance
     *     The balance
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * 
     * @return
     *     The pexAccountId
     */
    public Object getPexAccountId() {
        return pexAccountId;
    }

    /**
     * 
     * @param pexAccountId
     *     The pexAccountId
     */
    public void setPexAccountId(Object pexAccountId) {
        this.pexAccountId = pexAccountId;
    }

    /**
     * 
     * @return
     *     The stripeCustomerId
     */
    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    /**
     * 
     * @param stripeCustomerId
     *     The stripeCustomerId
     */
    public void setStripeCustomerId(String stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    /**
     * 
     * @return
     *     The referralCode
     */
    public String getReferralCode() {
        return referralCode;
    }

    /**
     * 
     * @param referralCode
     *     The referral_code
     */
    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    /**
     * 
     * @return
     *     The referralUses
     */
    public Integer getReferralUses() {
        return referralUses;
    }

    /**
     * 
     * @param referralUses
     *     The referral_uses
     */
    public void setReferralUses(Integer referralUses) {
        this.referralUses = referralUses;
    }

    /**
     * 
     * @return
     *     The referralRemaining
     */
    public String getReferralRemaining() {
        return referralRemaining;
    }

    /**
     * 
     * @param referralRemaining
     *     The referral_remaining
     */
    public void setReferralRemaining(String referralRemaining) {
        this.referralRemaining = referralRemaining;
    }

    /**
     * 
     * @return
     *     The defaultCardId
     */
    public String getDefaultCardId() {
        return defaultCardId;
    }

    /**
     * 
     * @param defaultCardId
     *     The default_card_id
     */
    public void setDefaultCardId(String defaultCardId) {
        this.defaultCardId = defaultCardId;
    }

    /**
     * 
     * @return
     *     The active
     */
    public Object getActive() {
        return active;
    }

    /**
     * 
     * @param active
     *     The active
     */
    public void setActive(Object active) {
        this.active = active;
    }

    /**
     * 
     * @return
     *     The comments
     */
    public List<Object> getComments() {
        // Returns the stored list itself, not a copy, so adding or removing through it changes
        // this customer. May be null after an explicit JSON null or setComments(null).
        return comments;
    }

    /**
     * 
     * @param comments
     *     The comments
     */
    public void setComments(List<Object> comments) {
        // Keeps the caller's list by reference, so later changes to that list show through
        // getComments. null is stored as given.
        this.comments = comments;
    }

    /**
     * 
     * @return
     *     The moderator
     */
    public String getModerator() {
        return moderator;
    }

    /**
     * 
     * @param moderator
     *     The moderator
     */
    public void setModerator(String moderator) {
        this.moderator = moderator;
    }

    /**
     * 
     * @return
     *     The trainer
     */
    public String getTrainer() {
        return trainer;
    }

    /**
     * 
     * @param trainer
     *     The trainer
     */
    public void setTrainer(String trainer) {
        this.trainer = trainer;
    }

    /**
     * 
     * @return
     *     The doorhanger
     */
    public String getDoorhanger() {
        return doorhanger;
    }

    /**
     * 
     * @param doorhanger
     *     The doorhanger
     */
    public void setDoorhanger(String doorhanger) {
        this.doorhanger = doorhanger;
    }

    /**
     * 
     * @return
     *     The referralCampaignId
     */
    public Object getReferralCampaignId() {
        return referralCampaignId;
    }

    /**
     * 
     * @param referralCampaignId
     *     The referral_campaign_id
     */
    public void setReferralCampaignId(Object referralCampaignId) {
        this.referralCampaignId = referralCampaignId;
    }

    /**
     * 
     * @return
     *     The isOnHold
     */
    public String getIsOnHold() {
        return isOnHold;
    }

    /**
     * 
     * @param isOnHold
     *     The is_on_hold
     */
    public void setIsOnHold(String isOnHold) {
        this.isOnHold = isOnHold;
    }

    /**
     * 
     * @return
     *     The favorToken
     */
    public String getFavorToken() {
        return favorToken;
    }

    /**
     * 
     * @param favorToken
     *     The favorToken
     */
    public void setFavorToken(String favorToken) {
        this.favorToken = favorToken;
    }

    /**
     * 
     * @return
     *     The marketId
     */
    public String getMarketId() {
        return marketId;
    }

    /**
     * 
     * @param marketId
     *     The market_id
     */
    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    /**
     * 
     * @return
     *     The market
     */
    public Object getMarket() {
        return market;
    }

    /**
     * 
     * @param market
     *     The market
     */
    public void setMarket(Object market) {
        this.market = market;
    }

    /**
     * 
     * @return
     *     The activationDate
     */
    public String getActivationDate() {
        return activationDate;
    }

    /**
     * 
     * @param activationDate
     *     The activation_date
     */
    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public Integer getCreatedAt() {
        // Null when created_at was absent.
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The lat
     */
    public String getLat() {
        return lat;
    }

    /**
     * 
     * @param lat
     *     The lat
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * 
     * @return
     *     The lng
     */
    public String getLng() {
        return lng;
    }

    /**
     * 
     * @param lng
     *     The lng
     */
    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * 
     * @return
     *     The initialInzoneMarketId
     */
    public String getInitialInzoneMarketId() {
        return initialInzoneMarketId;
    }

    /**
     * 
     * @param initialInzoneMarketId
     *     The initial_inzone_market_id
     */
    public void setInitialInzoneMarketId(String initialInzoneMarketId) {
        this.initialInzoneMarketId = initialInzoneMarketId;
    }

    /**
     * 
     * @return
     *     The initialInzoneTime
     */
    public String getInitialInzoneTime() {
        return initialInzoneTime;
    }

    /**
     * 
     * @param initialInzoneTime
     *     The initial_inzone_time
     */
    public void setInitialInzoneTime(String initialInzoneTime) {
        this.initialInzoneTime = initialInzoneTime;
    }

    /**
     * 
     * @return
     *     The phoneVerified
     */
    public String getPhoneVerified() {
        return phoneVerified;
    }

    /**
     * 
     * @param phoneVerified
     *     The phone_verified
     */
    public void setPhoneVerified(String phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    /**
     * 
     * @return
     *     The phoneUnverified
     */
    public Object getPhoneUnverified() {
        return phoneUnverified;
    }

    /**
     * 
     * @param phoneUnverified
     *     The phone_unverified
     */
    public void setPhoneUnverified(Object phoneUnverified) {
        this.phoneUnverified = phoneUnverified;
    }

    /**
     * 
     * @return
     *     The phoneVerifyCode
     */
    public Object getPhoneVerifyCode() {
        return phoneVerifyCode;
    }

    /**
     * 
     * @param phoneVerifyCode
     *     The phone_verify_code
     */
    public void setPhoneVerifyCode(Object phoneVerifyCode) {
        this.phoneVerifyCode = phoneVerifyCode;
    }

    /**
     * 
     * @return
     *     The phoneVerifyExpireAt
     */
    public String getPhoneVerifyExpireAt() {
        return phoneVerifyExpireAt;
    }

    /**
     * 
     * @param phoneVerifyExpireAt
     *     The phone_verify_expire_at
     */
    public void setPhoneVerifyExpireAt(String phoneVerifyExpireAt) {
        this.phoneVerifyExpireAt = phoneVerifyExpireAt;
    }

    /**
     * 
     * @return
     *     The imageUrlPath
     */
    public Object getImageUrlPath() {
        return imageUrlPath;
    }

    /**
     * 
     * @param imageUrlPath
     *     The image_url_path
     */
    public void setImageUrlPath(Object imageUrlPath) {
        this.imageUrlPath = imageUrlPath;
    }

    /**
     * 
     * @return
     *     The betaTester
     */
    public Boolean getBetaTester() {
        // Same null rules as getApplied.
        return betaTester;
    }

    /**
     * 
     * @param betaTester
     *     The beta_tester
     */
    public void setBetaTester(Boolean betaTester) {
        this.betaTester = betaTester;
    }

    /**
     * 
     * @return
     *     The runner
     */
    public Object getRunner() {
        return runner;
    }

    /**
     * 
     * @param runner
     *     The runner
     */
    public void setRunner(Object runner) {
        this.runner = runner;
    }

    /**
     * 
     * @return
     *     The awsSnsArn
     */
    public String getAwsSnsArn() {
        return awsSnsArn;
    }

    /**
     * 
     * @param awsSnsArn
     *     The aws_sns_arn
     */
    public void setAwsSnsArn(String awsSnsArn) {
        this.awsSnsArn = awsSnsArn;
    }

    /**
     * 
     * @return
     *     The referralValue
     */
    public String getReferralValue() {
        return referralValue;
    }

    /**
     * 
     * @param referralValue
     *     The referral_value
     */
    public void setReferralValue(String referralValue) {
        this.referralValue = referralValue;
    }

    /**
     * 
     * @return
     *     The addrId
     */
    public String getAddrId() {
        return addrId;
    }

    /**
     * 
     * @param addrId
     *     The addr_id
     */
    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    /**
     * 
     * @return
     *     The balances
     */
    public Object getBalances() {
        return balances;
    }

    /**
     * 
     * @param balances
     *     The balances
     */
    public void setBalances(Object balances) {
        this.balances = balances;
    }

}
