/*
 * Sets the three session collaborators on a FavorApp.AppSessionDependencies instance by plain
 * field assignment, one static method per field. Because it writes the fields directly, those
 * fields cannot be private. No argument is checked, so a null is stored as null.
 */
package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor;
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavorApp_AppSessionDependencies_MembersInjector {
  // Each method may be called in any order, since none reads the other fields.
  public static void injectCreateAnonymousSessionInteractor(
      FavorApp.AppSessionDependencies instance,
      CreateAnonymousSessionInteractor createAnonymousSessionInteractor) {
    instance.createAnonymousSessionInteractor = createAnonymousSessionInteractor;
  }

  public static void injectFavorAnonymousRequestInterceptor(
      FavorApp.AppSessionDependencies instance,
      FavorAnonymousRequestInterceptor favorAnonymousRequestInterceptor) {
    instance.favorAnonymousRequestInterceptor = favorAnonymousRequestInterceptor;
  }

  public static void injectFavorRequestInterceptor(
      FavorApp.AppSessionDependencies instance,
      FavorRequestInterceptor favorRequestInterceptor) {
    instance.favorRequestInterceptor = favorRequestInterceptor;
  }
}
