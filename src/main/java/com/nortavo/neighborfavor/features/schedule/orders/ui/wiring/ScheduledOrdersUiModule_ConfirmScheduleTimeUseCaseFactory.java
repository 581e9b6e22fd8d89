/*
 * Supplies a ConfirmScheduleTimeUseCase to Dagger by passing a ConfirmScheduleTimeUseCaseImpl to
 * the module's confirmScheduleTimeUseCase method, which returns it as the interface type.
 * Construction only stores the module and the provider. Each get call then obtains an
 * implementation from the provider and hands it to the static helper.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ConfirmScheduleTimeUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.ConfirmScheduleTimeUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduledOrdersUiModule_ConfirmScheduleTimeUseCaseFactory implements Factory<ConfirmScheduleTimeUseCase> {
  private final ScheduledOrdersUiModule module;

  private final Provider<ConfirmScheduleTimeUseCaseImpl> confirmScheduleTimeUseCaseImplProvider;

  public ScheduledOrdersUiModule_ConfirmScheduleTimeUseCaseFactory(
      ScheduledOrdersUiModule module,
      Provider<ConfirmScheduleTimeUseCaseImpl> confirmScheduleTimeUseCaseImplProvider) {
    this.module = module;
    this.confirmScheduleTimeUseCaseImplProvider = confirmScheduleTimeUseCaseImplProvider;
  }

  @Override
  public ConfirmScheduleTimeUseCase get() {
    return confirmScheduleTimeUseCase(module, confirmScheduleTimeUseCaseImplProvider.get());
  }

  public static ConfirmScheduleTimeUseCase confirmScheduleTimeUseCase(
      ScheduledOrdersUiModule instance, ConfirmScheduleTimeUseCaseImpl confirmScheduleTimeUseCaseImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands null to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.confirmScheduleTimeUseCase(confirmScheduleTimeUseCaseImpl));
  }
}
