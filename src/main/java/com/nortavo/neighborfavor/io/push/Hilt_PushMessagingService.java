/*
 * Hilt base of PushMessagingService. It builds the service's component on first request and
 * injects the subclass's fields through it once, in onCreate.
 */
package com.nortavo.neighborfavor.io.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PushMessagingService: injects the service's fields in onCreate, before the subclass
 * runs.
 */
public abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PushMessagingService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so fields are set before FirebaseMessagingService's
    // own setup and before any later callback.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first check see a fully built
    // manager. The second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PushMessagingService_GeneratedInjector) this.generatedComponent()).injectPushMessagingService((PushMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }
}
