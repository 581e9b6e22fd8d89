/*
 * Supplies the FirebaseMessaging instance from provideFirebaseMessagingInstance on a new
 * ApplicationModule. The factory has no dependencies and no fields, so any sharing of the instance
 * comes from the module itself, and a null return is rejected by checkNotNullFromProvides with
 * NullPointerException.
 */
package com.nortavo.neighborfavor.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseMessagingInstanceFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessagingInstance(new ApplicationModule());
  }

  public static ApplicationModule_ProvideFirebaseMessagingInstanceFactory create() {
    return new ApplicationModule_ProvideFirebaseMessagingInstanceFactory();
  }

  public static FirebaseMessaging provideFirebaseMessagingInstance(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessagingInstance());
  }
}
