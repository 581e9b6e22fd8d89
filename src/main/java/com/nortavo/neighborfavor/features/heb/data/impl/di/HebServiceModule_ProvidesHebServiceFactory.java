package com.nortavo.neighborfavor.features.heb.data.impl.di;

import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HebServiceModule_ProvidesHebServiceFactory implements Factory<HebService> {
  public static HebService providesHebService(HebServiceModule instance, Retrofit hebRetrofit) {
    // The service is created from the Retrofit passed as hebRetrofit; a null return throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesHebService(hebRetrofit));
  }
}
