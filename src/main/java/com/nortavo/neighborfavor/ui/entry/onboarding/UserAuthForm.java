/*
 * Holds the values entered across the sign-up and login screens in one lazily created shared
 * instance, so every screen reads and writes the same values. saveInstanceState and unwrapBundle
 * copy every field to and from a Bundle under fixed keys. Both of them always work on the shared
 * instance, not on the object they are called on. Email and password are never returned as null,
 * because their getters and setters turn null into an empty string. The other strings may be null
 * until clearForm sets them to empty.
 */
package com.nortavo.neighborfavor.ui.entry.onboarding;

import android.os.Bundle;

public class UserAuthForm {

    /**
     * Only these two fields get the null-to-empty handling; the other strings start as null.
     */
    private String email = "";
    private String password = "";
    private String phoneNumber;
    private String promoCode;
    private String promoCodeUSDValue;
    private String firstName;
    private String lastName;
    private String facebookId;
    private String facebookToken;
    private boolean facebookSignUp;

    /**
     * Created by the first getInstance call and kept in this static field for the life of the
     * process.
     */
    private static UserAuthForm sInstance;

    public String getEmail() {
        return email != null ? email : "";
    }

    public void setEmail(String email) {
        this.email = email != null ? email : "";
    }

    public String getPassword() {
        return password != null ? password : "";
    }

    public void setPassword(String password) {
        this.password = password != null ? password : "";
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoCodeUSDValue() {
        return promoCodeUSDValue;
    }

    public void setPromoCodeUSDValue(String promoCodeUSDValue) {
        this.promoCodeUSDValue = promoCodeUSDValue;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public boolean isFacebookSignUp() {
        return facebookSignUp;
    }

    public void setFacebookSignUp(boolean facebookSignUp) {
        this.facebookSignUp = facebookSignUp;
    }


    public void saveInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        // Reads from the shared instance rather than this object, so calling it on any
        // UserAuthForm saves the singleton's values.
        UserAuthForm form = UserAuthForm.getInstance();
        savedState.putString("email", form.getEmail());
        savedState.putString("password", form.getPassword());
        savedState.putString("first_name", form.getFirstName());
        savedState.putString("last_name", form.getLastName());
        savedState.putString("phone_number", form.getPhoneNumber());
        savedState.putString("promo_code", form.getPromoCode());
        savedState.putString("promo_code_usd_value", form.getPromoCodeUSDValue());
        savedState.putString("facebook_id", form.getFacebookId());
        savedState.putString("facebook_token", form.getFacebookToken());
        savedState.putBoolean("facebook_signup", form.isFacebookSignUp());
    }

    public void unwrapBundle(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        UserAuthForm form = UserAuthForm.getInstance();
        // Keys missing from the bundle give null here, which leaves email and password empty and
        // the other strings null; getBoolean gives false for a missing facebook_signup.
        form.setEmail(savedState.getString("email"));
        form.setPassword(savedState.getString("password"));
        form.setFirstName(savedState.getString("first_name"));
        form.setLastName(savedState.getString("last_name"));
        form.setPhoneNumber(savedState.getString("phone_number"));
        form.setPromoCode(savedState.getString("promo_code"));
        form.setPromoCodeUSDValue(savedState.getString("promo_code_usd_value"));
        form.setFacebookId(savedState.getString("facebook_id"));
        form.setFacebookToken(savedState.getString("facebook_token"));
        form.setFacebookSignUp(savedState.getBoolean("facebook_signup"));
    }

    /**
     * Sets every string to empty rather than null, so after a clear even the nullable getters
     * return empty strings.
     */
    public void clearForm() {
        email = "";
        password = "";
        firstName = "";
        lastName = "";
        phoneNumber = "";
        promoCode = "";
        promoCodeUSDValue = "";
        facebookId = "";
        facebookToken = "";
        facebookSignUp = false;
    }

    /**
     * Creates the instance on first use, so no form exists until some caller asks for it.
     */
    public static UserAuthForm getInstance() {
        if (sInstance == null) {
            sInstance = new UserAuthForm();
        }
        return sInstance;
    }
}
