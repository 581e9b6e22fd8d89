package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Root of the component hierarchy. The builder entry points for the activity-retained and service
 * components come from here. AppboyBroadcastReceiver is injected from this scope because receivers
 * have no component of their own.
 */
public abstract class ReleaseFavorApp_HiltComponents$SingletonC implements 
        // This class represents a component that has a single instance in the app.
        // This can be used to inject dependencies into your App.
        ReleaseFavorApp_GeneratedInjector, AppboyBroadcastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
