/*
 * Supplies MenuNavigation by passing a MenuNavigationImpl from impProvider to
 * MenuModule.providesMenuNavigation. The static method does the same work for callers that already
 * hold both objects, and a null result throws.
 */
package com.nortavo.neighborfavor.features.menu.ui.wiring;

import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// 说明：这是 Hilt 自动生成 Factory，负责提供 MenuNavigation 对应的绑定对象。
public final class MenuModule_ProvidesMenuNavigationFactory implements Factory<MenuNavigation> {
    private final MenuModule module;

    private final Provider<MenuNavigationImpl> impProvider;

    public MenuModule_ProvidesMenuNavigationFactory(MenuModule module,
                                                    Provider<MenuNavigationImpl> impProvider) {
        this.module = module;
        this.impProvider = impProvider;
    }

    @Override
    public MenuNavigation get() {
        // impProvider.get runs on every call, so the scope of that provider decides whether each
        // MenuNavigation wraps a fresh MenuNavigationImpl.
        return providesMenuNavigation(module, impProvider.get());
    }

    public static MenuNavigation providesMenuNavigation(MenuModule instance,
                                                        MenuNavigationImpl imp) {
        return Preconditions.checkNotNullFromProvides(instance.providesMenuNavigation(imp));
    }
}
