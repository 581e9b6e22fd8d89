package com.nortavo.neighborfavor.bl.analytics;

import android.content.SharedPreferences;

import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.nortavo.neighborfavor.analytics.InstallationIdProvider;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_SendAnalyticEventInteractorFactory implements Factory<SendAnalyticEventInteractor> {
  // Passes all four dependencies straight to the module method; a null interactor from it throws a
  // NullPointerException here.
  public static SendAnalyticEventInteractor sendAnalyticEventInteractor(
      AnalyticsModule instance, SessionRepository sessionRepository,
      InstallationIdProvider installationIdProvider, SharedPreferences sharedPreferences,
      UuidGenerator uuidGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.sendAnalyticEventInteractor(sessionRepository, installationIdProvider, sharedPreferences, uuidGenerator));
  }
}
