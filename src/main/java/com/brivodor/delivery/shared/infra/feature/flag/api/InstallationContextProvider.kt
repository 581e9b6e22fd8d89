/*
 * Supplies the device context, which is fetched by suspending, and the application context.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

interface InstallationContextProvider {
    suspend fun deviceContext(): DeviceContext
    val applicationContext: ApplicationContext
}
