/*
 * Turns the current ServerSelection into the HttpUrl used as the API base URL by passing it to
 * ReleaseApiModule.providesHttpUrl. The ServerSelection itself comes from its own provider,
 * typically backed by the server-selection factory in this package.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.data.network.api.ServerSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.HttpUrl;

public final class ReleaseApiModule_ProvidesHttpUrlFactory implements Factory<HttpUrl> {
  private final ReleaseApiModule module;

  private final Provider<ServerSelection> serverSelectionProvider;

  private ReleaseApiModule_ProvidesHttpUrlFactory(ReleaseApiModule module,
      Provider<ServerSelection> serverSelectionProvider) {
    this.module = module;
    this.serverSelectionProvider = serverSelectionProvider;
  }

  /**
   * The selection is read on each call, so a different ServerSelection from the provider yields a
   * different URL.
   */
  @Override
  public HttpUrl get() {
    return providesHttpUrl(module, serverSelectionProvider.get());
  }

  public static ReleaseApiModule_ProvidesHttpUrlFactory create(ReleaseApiModule module,
      Provider<ServerSelection> serverSelectionProvider) {
    return new ReleaseApiModule_ProvidesHttpUrlFactory(module, serverSelectionProvider);
  }

  /**
   * A null HttpUrl from the module throws NullPointerException rather than leaving a client with
   * no base URL.
   */
  public static HttpUrl providesHttpUrl(ReleaseApiModule module, ServerSelection serverSelection) {
    return Preconditions.checkNotNullFromProvides(module.providesHttpUrl(serverSelection));
  }
}
