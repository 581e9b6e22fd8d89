/*
 * Resolves a DialogUtilProviderImpl and returns it as a DialogUtilProvider through the module's
 * dialogUtilProvider method; a null result becomes a NullPointerException.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider;
import com.nortavo.neighborfavor.utils.DialogUtilProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds DialogUtilProviderImpl to DialogUtilProvider through a new DialogAppModule. The module
 * is stateless, so create() takes no module argument.
 */
public final class DialogAppModule_DialogUtilProviderFactory implements Factory<DialogUtilProvider> {
  /**
   * Asked on every get(), so whether callers share one impl depends on this provider's own
   * scoping, not on the factory.
   */
  private final Provider<DialogUtilProviderImpl> implProvider;

  public DialogAppModule_DialogUtilProviderFactory(Provider<DialogUtilProviderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DialogUtilProvider get() {
    return dialogUtilProvider(new DialogAppModule(), implProvider.get());
  }

  public static DialogAppModule_DialogUtilProviderFactory create(
      Provider<DialogUtilProviderImpl> implProvider) {
    return new DialogAppModule_DialogUtilProviderFactory(implProvider);
  }

  /**
   * This static form lets a caller pass its own module instance; get() always passes a fresh one.
   */
  public static DialogUtilProvider dialogUtilProvider(DialogAppModule instance,
      DialogUtilProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.dialogUtilProvider(impl));
  }
}
