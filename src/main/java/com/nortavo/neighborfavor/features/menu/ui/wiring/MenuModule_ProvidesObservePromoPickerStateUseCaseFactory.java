/*
 * Supplies ObservePromoPickerStateUseCase. get pulls an ObservePromoPickerStateUseCaseImpl from
 * implProvider and hands it to MenuModule.providesObservePromoPickerStateUseCase. Nothing is
 * cached here, so each call repeats both steps.
 */
package com.nortavo.neighborfavor.features.menu.ui.wiring;

import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCase;
import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// 说明：这是 Hilt 自动生成 Factory，负责提供观察促销选择器状态的 UseCase 实例。
public final class MenuModule_ProvidesObservePromoPickerStateUseCaseFactory implements Factory<ObservePromoPickerStateUseCase> {
    private final MenuModule module;

    private final Provider<ObservePromoPickerStateUseCaseImpl> implProvider;

    public MenuModule_ProvidesObservePromoPickerStateUseCaseFactory(MenuModule module,
                                                                    Provider<ObservePromoPickerStateUseCaseImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public ObservePromoPickerStateUseCase get() {
        return providesObservePromoPickerStateUseCase(module, implProvider.get());
    }

    public static ObservePromoPickerStateUseCase providesObservePromoPickerStateUseCase(
            MenuModule instance, ObservePromoPickerStateUseCaseImpl imp) {
        // checkNotNullFromProvides returns the module's result unchanged, or throws
        // NullPointerException if the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.providesObservePromoPickerStateUseCase(imp));
    }
}
