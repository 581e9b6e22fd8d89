package com.nortavo.neighborfavor.io.android.contact;

/**
 * A device contact with the phone number ContactProvider read for it.
 */
public class AndroidContact {
    private final String phone;
    private final String name;

    public AndroidContact(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}
