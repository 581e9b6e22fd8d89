/*
 * Creates TipResponseConverter objects through its no-argument constructor. create() always
 * returns the one shared factory, while get() and newInstance() build a new converter on every
 * call.
 */
package com.nortavo.neighborfavor.data.tip.api;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class TipResponseConverter_Factory implements Factory<TipResponseConverter> {
  @Override
  public TipResponseConverter get() {
    return newInstance();
  }

  public static TipResponseConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipResponseConverter newInstance() {
    return new TipResponseConverter();
  }

  // Holds the shared factory. The JVM initializes this class on first access, so the singleton is
  // created once and lazily.
  private static final class InstanceHolder {
    static final TipResponseConverter_Factory INSTANCE = new TipResponseConverter_Factory();
  }
}
