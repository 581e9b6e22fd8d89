/*
 * Hands out whatever ApplicationModule.contactProvider() returns on each get(), with no
 * dependencies and no caching. create and the constructor are interchangeable ways to build the
 * factory.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.android.contact.ContactProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ContactProviderFactory implements Provider<ContactProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ContactProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContactProvider get() {
    return contactProvider(module);
  }

  public static ApplicationModule_ContactProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ContactProviderFactory(module);
  }

  public static ContactProvider contactProvider(ApplicationModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.contactProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
