/*
 * Provides a preferences DataStore returned by MenuModule.providesHeaderHighlightDataStore, which
 * receives an Android Context fetched from an injected Provider.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesHeaderHighlightDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final MenuModule module;

  private final Provider<Context> contextProvider;

  public MenuModule_ProvidesHeaderHighlightDataStoreFactory(
      MenuModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is resolved on each call, while the DataStore comes from the module method, so
    // any reuse of instances is decided there or by scoping.
    return providesHeaderHighlightDataStore(module, contextProvider.get());
  }

   public static DataStore<Preferences> providesHeaderHighlightDataStore(MenuModule instance, Context context) {
      // A null from the module throws a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesHeaderHighlightDataStore(context));
   }
}
