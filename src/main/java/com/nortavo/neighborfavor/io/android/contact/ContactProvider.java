/*
 * Reads the device contacts through the ContentResolver and returns those with a non-empty phone
 * number as AndroidContact objects inside an Observable. The READ_CONTACTS permission is checked
 * first. A list from an earlier call is then reused until clearCache() drops it. Each contact
 * flagged as having a phone number triggers a second query on the phone table, keyed by the
 * contact id.
 */
package com.nortavo.neighborfavor.io.android.contact;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.nortavo.neighborfavor.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.tajchert.nammu.Nammu;

import rx.Observable;

/**
 * Provides a list of AndroidContacts
 */
public class ContactProvider {
    private final Context context;
    /**
     * Null means nothing is loaded yet. An empty list is a valid cached result and is served as
     * is.
     */
    private List<AndroidContact> contactsCache = null;

    public ContactProvider(Context context) {
        this.context = context;
    }

    public Observable<List<AndroidContact>> getContacts() {
        // The permission check comes before the cache, so without permission even data loaded
        // earlier is not returned.
        if (!Nammu.checkPermission(Manifest.permission.READ_CONTACTS)) {
            return Observable.error(new IllegalArgumentException("Do not have permissions to read contacts"));
        }
        if (contactsCache != null) {
            return Observable.just(contactsCache);
        }

        List<AndroidContact> androidContacts = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cur != null && cur.moveToNext()) {
            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
            String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            String phoneNo = null;
            // HAS_PHONE_NUMBER is read as a string such as "1" and parsed. A value of "0" skips
            // the phone query and leaves phoneNo null, so the contact is dropped below.
            if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                // When a contact has several numbers this loop keeps overwriting phoneNo, so the
                // data1 value of the last row wins.
                while (pCur != null && pCur.moveToNext()) {
                    phoneNo = pCur.getString(pCur.getColumnIndex("data1"));
                }
                if (pCur != null) {
                    pCur.close();
                }
            }
            if (StringUtils.isNonEmpty(phoneNo)) {
                androidContacts.add(new AndroidContact(phoneNo, name));
            }
        }

        if (cur != null) {
            cur.close();
        }

        // All query work above runs synchronously on the calling thread, before the Observable is
        // even created.
        contactsCache = androidContacts;
        return Observable.just(Collections.unmodifiableList(androidContacts));
    }

    public void clearCache() {
        contactsCache = null;
    }
}
