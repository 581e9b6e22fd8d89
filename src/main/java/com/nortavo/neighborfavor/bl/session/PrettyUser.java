/*
 * Holds a customer's profile: identity, contact details, verification flags, profile image and
 * creation time, each set once in the constructor. Besides plain getters, it builds a display name
 * from the name parts and parses the image URL into an Android Uri.
 */
package com.nortavo.neighborfavor.bl.session;

import android.net.Uri;

public class PrettyUser {

    private String customerId;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String unverifiedPhone;
    private boolean isValidated;
    /**
     * Set from the constructor's hasPuzzle argument and read back through hasVerificationCode.
     */
    private boolean hasShareCode;
    private String profileImageUrl;
    private long createdAt;
    private boolean hasRunnerObject;

    public PrettyUser(String customerId, String firstName, String lastName, String email, String phone,
                      String unverifiedPhone, boolean isValidated,
                      boolean hasPuzzle, String profileImageUrl, long createdAt, boolean hasRunnerObject) {
        this.customerId = customerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.unverifiedPhone = unverifiedPhone;
        this.isValidated = isValidated;
        this.hasShareCode = hasPuzzle;
        this.profileImageUrl = profileImageUrl;
        this.createdAt = createdAt;
        this.hasRunnerObject = hasRunnerObject;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnverifiedPhone() {
        return unverifiedPhone;
    }

    public boolean isValidated() { return isValidated; }

    public boolean hasVerificationCode() { return hasShareCode; }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public boolean hasRunnerObject() { return hasRunnerObject; }

    /**
     * Joins the two parts with one space when both are non-null, otherwise returns whichever part
     * is non-null, and returns "" when neither is. For example, "Ann" with a null last name gives
     * "Ann", and "Ann" with "Lee" gives "Ann Lee". An empty string counts as present, so "" with
     * "Lee" gives " Lee".
     */
    public String getName() {
        if (this.firstName != null && this.lastName != null) {
            return String.format("%s %s", this.firstName, this.lastName);
        } else if (this.firstName != null) {
            return this.firstName;
        } else if (this.lastName != null) {
            return this.lastName;
        }
        return "";
    }

    /**
     * A null URL returns null without any parse, so callers must handle a null Uri.
     */
    public Uri getProfileImageUri() {
        if (profileImageUrl == null) {
            return null;
        }
        return Uri.parse(profileImageUrl);
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
