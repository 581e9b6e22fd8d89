/*
 * Contract for obtaining a server-choosing intent from a Context and for supplying the current
 * ServerSelection.
 */
package com.nortavo.neighborfavor.ui.entry;

import android.content.Context;
import android.content.Intent;

import com.nortavo.neighborfavor.io.net.favor.ServerSelection;

public interface NetworkInitializer {

    Intent intentToChooseServer(Context context);

    ServerSelection provideServerSelection();
}
