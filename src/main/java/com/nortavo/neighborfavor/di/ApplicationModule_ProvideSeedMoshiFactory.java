/*
 * Builds a Moshi from a set of MoshiBuilderDelegate: get() resolves the set from its provider and
 * passes it to provideSeedMoshi on a new ApplicationModule. Unlike ProvidesMoshi, it needs no
 * MoshiGsonInterop.
 */
package com.nortavo.neighborfavor.di;

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSeedMoshiFactory implements Factory<Moshi> {
  /**
   * The whole set is fetched on each get(); an empty set is passed through unchanged, and how it
   * is applied is up to the module.
   */
  private final Provider<Set<MoshiBuilderDelegate>> delegatesProvider;

  public ApplicationModule_ProvideSeedMoshiFactory(
      Provider<Set<MoshiBuilderDelegate>> delegatesProvider) {
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public Moshi get() {
    return provideSeedMoshi(new ApplicationModule(), delegatesProvider.get());
  }

  public static ApplicationModule_ProvideSeedMoshiFactory create(
      Provider<Set<MoshiBuilderDelegate>> delegatesProvider) {
    return new ApplicationModule_ProvideSeedMoshiFactory(delegatesProvider);
  }

  public static Moshi provideSeedMoshi(ApplicationModule instance,
      Set<MoshiBuilderDelegate> delegates) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeedMoshi(delegates));
  }
}
