/*
 * Dagger provider that keeps one shared factory instance, whose get builds a new FacebookManager
 * on every call.
 */
package com.nortavo.neighborfavor.io.facebook;

import javax.inject.Provider;

public final class FacebookManager_Factory implements Provider<FacebookManager> {

  private static final FacebookManager_Factory INSTANCE = new FacebookManager_Factory();

  @Override
  public FacebookManager get() {
    return new FacebookManager();
  }

  public static FacebookManager_Factory create() {
    return INSTANCE;
  }
}
