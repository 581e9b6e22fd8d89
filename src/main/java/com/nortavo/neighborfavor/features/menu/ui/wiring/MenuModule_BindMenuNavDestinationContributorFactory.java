/*
 * Supplies the NavigationDestinationContributor binding. get pulls a MenuNavDestinationContributor
 * from implProvider and passes it to MenuModule.bindMenuNavDestinationContributor. That result
 * comes back only after a non-null check. The static method does the same work when the impl is
 * already in hand. A null return from the module makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.nortavo.neighborfavor.features.menu.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// 说明：这是 Hilt 自动生成 Factory，负责提供菜单模块使用的导航目的地贡献类。
public final class MenuModule_BindMenuNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
    private final MenuModule module;

    private final Provider<MenuNavDestinationContributor> implProvider;

    public MenuModule_BindMenuNavDestinationContributorFactory(MenuModule module,
                                                               Provider<MenuNavDestinationContributor> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public NavigationDestinationContributor get() {
        return bindMenuNavDestinationContributor(module, implProvider.get());
    }

    public static NavigationDestinationContributor bindMenuNavDestinationContributor(
            MenuModule instance, MenuNavDestinationContributor impl) {
        return Preconditions.checkNotNullFromProvides(instance.bindMenuNavDestinationContributor(impl));
    }
}
