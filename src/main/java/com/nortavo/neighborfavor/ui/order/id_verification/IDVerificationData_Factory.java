/*
 * Supplies a new IDVerificationData on every get() call, while create() always returns the same
 * shared factory instance, which holds no state.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import javax.inject.Provider;

public final class IDVerificationData_Factory implements Provider<IDVerificationData> {
  private static final IDVerificationData_Factory INSTANCE = new IDVerificationData_Factory();

  @Override
  public IDVerificationData get() {
    return new IDVerificationData();
  }

  public static IDVerificationData_Factory create() {
    return INSTANCE;
  }
}
