/*
 * Static setters that store each dependency into the matching package-visible field of
 * MainPagerActivity, which that activity reads in onStart, onResume and openFavorView, so they
 * must run before those. unpaidFavorsDelegate is not set here; the activity creates it in
 * onCreate.
 */
package com.nortavo.neighborfavor.ui.main.catalog;

import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.network.interactor.DeviceInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.GetUserFavorCountInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor;

public final class MainPagerActivity_MembersInjector {

    public static void injectFavorsCountInteractor(MainPagerActivity instance, GetUserFavorCountInteractor favorsCountInteractor) {
        instance.favorsCountInteractor = favorsCountInteractor;
    }

    public static void injectOrderInteractor(MainPagerActivity instance, OrderInteractor orderInteractor) {
        instance.orderInteractor = orderInteractor;
    }

    public static void injectPushTokenInteractor(MainPagerActivity instance, UpsertPushTokenInteractor tokenInteractor) {
        instance.pushTokenInteractor = tokenInteractor;
    }

    public static void injectAbManager(MainPagerActivity instance, ABManager abManager) {
        instance.abManager = abManager;
    }

    public static void injectDeviceInteractor(MainPagerActivity instance, DeviceInteractor deviceInteractor) {
        instance.deviceInteractor = deviceInteractor;
    }
}
