package com.nortavo.neighborfavor;

import android.app.Service;

import com.nortavo.neighborfavor.io.push.PushMessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * PushMessagingService is the only service listed, so it is the only one here that can receive
 * injection.
 */
public abstract class ReleaseFavorApp_HiltComponents$ServiceC implements PushMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder
    {
        @Override
        ServiceComponentBuilder service(Service service);
    }
}
