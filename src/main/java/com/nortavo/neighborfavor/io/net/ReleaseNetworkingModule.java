/*
 * Dagger module that binds a NetworkInitializer which always selects the production server and
 * offers no server-chooser intent.
 */
package com.nortavo.neighborfavor.io.net;

import android.content.Context;
import android.content.Intent;

import com.nortavo.neighborfavor.io.net.favor.ServerSelection;
import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider;
import com.nortavo.neighborfavor.ui.entry.NetworkInitializer;

import dagger.Module;
import dagger.Provides;

@Module
public class ReleaseNetworkingModule {

  @Provides
  public NetworkInitializer networkInitializer(final ServerSelectionProvider serverSelectionProvider) {
    return new NetworkInitializer() {
      @Override
      public ServerSelection provideServerSelection() {
        // Saves the production selection before reading it back, so the returned value matches
        // what is stored and later reads of the provider also see production.
        final ServerSelection serverSelection = ServerSelection.production();
        serverSelectionProvider.saveSelection(serverSelection);
        return serverSelectionProvider.getStored();
      }

      @Override
      public Intent intentToChooseServer(Context context) {
        // A null intent means there is no server-choosing screen to open from this initializer.
        return null;
      }
    };
  }

}
