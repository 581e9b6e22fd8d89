/*
 * Builds the EtaService from a supplied Retrofit instance by passing Retrofit's implementation and
 * the interface class to RetrofitServiceProxy.create.
 */
package com.nortavo.neighborfavor.data.services.eta.wiring

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.data.services.eta.api.EtaService
import retrofit2.Retrofit

class EtaModule {
    fun etaService(retrofit: Retrofit): EtaService = RetrofitServiceProxy.create(EtaService::class.java, retrofit.create(EtaService::class.java))
}
