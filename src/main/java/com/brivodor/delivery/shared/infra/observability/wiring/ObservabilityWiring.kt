/*
 * Binds concrete observability classes to the interfaces callers depend on: each function returns
 * its argument unchanged, typed as the interface, so three loggers become FeatureInitializer
 * instances and the OkHttp instrumentation becomes OkHttpClientInstrumentation.
 */
package com.brivodor.delivery.shared.infra.observability.wiring

import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation
import com.brivodor.delivery.shared.infra.observability.impl.CurrentScreenLogger
import com.brivodor.delivery.shared.infra.observability.impl.OkHttpClientInstrumentationImpl
import com.brivodor.delivery.shared.infra.observability.impl.UserSessionLogger
import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigLogger
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer

object ObservabilityWiring {

  /**
   * No wrapping or copying happens here, so the returned initializer is the same
   * CurrentScreenLogger instance.
   */
  fun providesCurrentScreenLogger(impl: CurrentScreenLogger): FeatureInitializer {
    return impl
  }

  fun providesDeviceConfigLogger(impl: DeviceConfigLogger): FeatureInitializer {
    return impl
  }

  fun providesUserSessionLogger(impl: UserSessionLogger): FeatureInitializer {
    return impl
  }

  fun providesOkHttpClientInstrumentation(
    impl: OkHttpClientInstrumentationImpl,
  ): OkHttpClientInstrumentation {
    return impl
  }
}
