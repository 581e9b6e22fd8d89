/*
 * Wraps the "serverSelection" preferences file so callers can check for, read and save a
 * ServerSelection without handling its keys.
 */
package com.nortavo.neighborfavor.io.net.favor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class ServerSelectionProvider {
    private static final String SERVER_SELECTION = "serverSelection";
    private final SharedPreferences sharedPreferences;

    public ServerSelectionProvider(Application application) {
        this.sharedPreferences = application.getSharedPreferences(SERVER_SELECTION, Context.MODE_APPEND);
    }

    public boolean isSet() {
        return ServerSelection.isSet(sharedPreferences);
    }

    public ServerSelection getStored() {
        // If any of the five keys is missing, the caller gets the QA target instead of a partly
        // filled stored selection.
        if (isSet()) {
            return ServerSelection.fromDisk(sharedPreferences);
        } else {
            return ServerSelection.qa();
        }
    }

    public void saveSelection(ServerSelection serverSelection) {
        serverSelection.saveToDisk(sharedPreferences);
    }
}
