/*
 * Turns the provider's AndroidContacts into ShareContacts for display. Each contact is converted,
 * then marked enabled if it equals an entry in selectedContacts. The whole list is then sorted
 * case-insensitively by toString() and given single-letter headers. Errors from the provider, such
 * as missing contacts permission, surface as a failed Single.
 */
package com.nortavo.neighborfavor.io.android.contact;

import com.nortavo.neighborfavor.ui.main.profile.share.ShareContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

public class ContactsInteractor {
    private final ContactProvider contactProvider;


    /**
     * Matched with contains(), so ShareContact equality decides which fetched contacts come back
     * enabled.
     */
    private ArrayList<ShareContact> selectedContacts = new ArrayList<>();
    private ContactsInteractor.AndroidContactToShareContact androidContactToShareContact = new ContactsInteractor.AndroidContactToShareContact();

    public ContactsInteractor(ContactProvider contactProvider) {
        this.contactProvider = contactProvider;
    }


    public void clearCache() {
        contactProvider.clearCache();
    }

    public Single<List<ShareContact>> fetchContacts() {
        return contactProvider.getContacts()
                .flatMapIterable(contacts -> contacts)
                .map(androidContactToShareContact)
                .map(contact -> {
                    boolean isSelected = selectedContacts.contains(contact);
                    contact.setEnabled(isSelected);
                    return contact;
                })
                .toList()
                .map(shareContacts -> {
                    Collections.sort(shareContacts, (o1, o2) -> {
                        String name1 = o1.toString().toLowerCase();
                        String name2 = o2.toString().toLowerCase();
                        return name1.compareTo(name2);
                    });
                    return shareContacts;
                })
                .map(this::setContactHeaders)
                .toSingle();
    }

    private List<ShareContact> setContactHeaders(List<ShareContact> mContacts) {
        HashMap<Character, String> alphabetToHeader = new HashMap<>();
        for (ShareContact c : mContacts) {
            // The key is the upper-cased first character of getName(); for example, "anna" and
            // "Alex" both give 'A'.
            char letter = c.getName().substring(0, 1).toUpperCase().toCharArray()[0];

            // Reusing the stored string means all contacts sharing an initial share one header
            // object.
            if (alphabetToHeader.containsKey(letter)) {
                c.setHeader(alphabetToHeader.get(letter));
            } else {
                String header = String.valueOf(letter);
                c.setHeader(header);
                alphabetToHeader.put(letter, header);
            }

        }
        return mContacts;
    }


    private static class AndroidContactToShareContact implements Func1<AndroidContact, ShareContact> {
        @Override
        public ShareContact call(AndroidContact androidContact) {
            // The first argument is always an empty string, while name and phone are copied
            // straight from the AndroidContact.
            return new ShareContact("", androidContact.getName(), androidContact.getPhone(), false);
        }
    }
}
