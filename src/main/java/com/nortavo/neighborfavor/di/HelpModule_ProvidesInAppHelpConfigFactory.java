/*
 * Builds InAppHelpConfig from a ServerSelection: get() resolves the selection from its provider
 * and passes it to providesInAppHelpConfig on a new HelpModule. The config therefore reflects
 * whatever selection the provider returns at that call, and it is null-checked and not stored.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.data.network.api.ServerSelection;
import com.nortavo.neighborfavor.features.help.data.api.models.InAppHelpConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvidesInAppHelpConfigFactory implements Factory<InAppHelpConfig> {
  private final Provider<ServerSelection> serverSelectionProvider;

  public HelpModule_ProvidesInAppHelpConfigFactory(
      Provider<ServerSelection> serverSelectionProvider) {
    this.serverSelectionProvider = serverSelectionProvider;
  }

  @Override
  public InAppHelpConfig get() {
    // Because the selection is read on each call, a later get() can see a different
    // ServerSelection if the provider returns one.
    return providesInAppHelpConfig(new HelpModule(), serverSelectionProvider.get());
  }

  public static HelpModule_ProvidesInAppHelpConfigFactory create(
      Provider<ServerSelection> serverSelectionProvider) {
    return new HelpModule_ProvidesInAppHelpConfigFactory(serverSelectionProvider);
  }

  public static InAppHelpConfig providesInAppHelpConfig(HelpModule instance,
      ServerSelection serverSelection) {
    return Preconditions.checkNotNullFromProvides(instance.providesInAppHelpConfig(serverSelection));
  }
}
