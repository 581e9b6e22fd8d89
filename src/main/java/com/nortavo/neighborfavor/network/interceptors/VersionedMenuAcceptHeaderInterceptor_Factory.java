/*
 * Supplies VersionedMenuAcceptHeaderInterceptor, which needs no dependencies. create() returns one
 * shared factory held in a nested holder class and set up when that class is first loaded, while
 * every get() still builds a new interceptor.
 */
package com.nortavo.neighborfavor.network.interceptors;

import dagger.internal.Factory;

public final class VersionedMenuAcceptHeaderInterceptor_Factory implements Factory<VersionedMenuAcceptHeaderInterceptor> {
  @Override
  public VersionedMenuAcceptHeaderInterceptor get() {
    return newInstance();
  }

  public static VersionedMenuAcceptHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionedMenuAcceptHeaderInterceptor newInstance() {
    return new VersionedMenuAcceptHeaderInterceptor();
  }

  private static final class InstanceHolder {
    static final VersionedMenuAcceptHeaderInterceptor_Factory INSTANCE = new VersionedMenuAcceptHeaderInterceptor_Factory();
  }
}
