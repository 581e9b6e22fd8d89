package com.nortavo.neighborfavor.feature.menu.data.wiring;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesHeaderHighlightDataStoreFactory implements Factory<DataStore<Preferences>> {
   /**
    * The Context is the only input. The DataStore the module builds from it is checked for null
    * before it is returned.
    */
   public static DataStore<Preferences> providesHeaderHighlightDataStore(MenuModule instance, Context context) {
      return Preconditions.checkNotNullFromProvides(instance.providesHeaderHighlightDataStore(context));
   }
}
