/*
 * Supplies a SearchSessionTracker by calling provideSearchSessionTracker on the held SearchModule.
 * The module method runs again on each get call, because this factory keeps no instance of its
 * own. A null result makes checkNotNullFromProvides throw.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// 说明：这是 Hilt 自动生成 Factory，负责通过 Module 方法提供搜索会话追踪器。
public final class SearchModule_ProvideSearchSessionTrackerFactory implements Factory<SearchSessionTracker> {
    private final SearchModule module;

    public SearchModule_ProvideSearchSessionTrackerFactory(SearchModule module) {
        this.module = module;
    }

    @Override
    public SearchSessionTracker get() {
        return provideSearchSessionTracker(module);
    }

    public static SearchSessionTracker provideSearchSessionTracker(SearchModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchSessionTracker());
    }
}
