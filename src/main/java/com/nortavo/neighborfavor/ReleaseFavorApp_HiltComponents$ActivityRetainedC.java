package com.nortavo.neighborfavor;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that outlives configuration changes of one activity. Through
 * ActivityComponentBuilderEntryPoint it acts as the parent that ActivityC instances are built
 * from.
 */
public abstract class ReleaseFavorApp_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder
    {
        /**
         * The holder carries the activity's SavedStateHandle into this scope.
         */
        @Override
        ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
    }
}
