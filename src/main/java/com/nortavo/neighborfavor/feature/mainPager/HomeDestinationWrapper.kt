/*
 * Turns a target tab into a deferred intent for the home or orders screen. Every public factory
 * picks a destination number and optional parcelable extras, then goes through navigateTo.
 * navigateTo records the number in the bundle, traces it with the splash screen trace service and
 * asks HomeNavigation for the matching builder. The factory then finishes with build().
 */
package com.nortavo.neighborfavor.feature.mainPager

import android.os.Bundle
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaBottomSheetData
import com.nortavo.neighborfavor.tools.exceptions.ParcelableException
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class HomeDestinationWrapper(
  private val homeNavigation: HomeNavigation,
  private val splashScreenTraceService: SplashScreenTraceService,
) {

  fun newDeferredIntent(): DeferredIntent {
    return navigateTo(-1).build()
  }

  fun newDeferredInstanceFromActivity(bundle: Bundle): DeferredIntent {
    // The caller's bundle goes on untouched, since -1 writes no destination key and traces
    // nothing.
    return navigateTo(-1, bundle).build()
  }

  fun newDeferredInstanceToDiscover(error: ParcelableException? = null): DeferredIntent {
    val builder = navigateTo(0)
    // The error extra is only added when one is given; otherwise the bundle holds just the
    // destination.
    if (error != null) builder.putParcelable("key_error", error)

    return builder.build()
  }

  fun newDeferredInstanceToDiscoverPtaBottomSheet(
    data: PtaBottomSheetData
  ): DeferredIntent {
    val builder = navigateTo(0)
    builder.putParcelable("key_deeplink_pta_data", data)
    return builder.build()
  }

  fun newDeferredInstanceToFavors(favor: FavorDto? = null): DeferredIntent {
    val builder = navigateTo(2)
    if (favor != null) builder.putParcelable("key_deeplink_favor", favor)
    return builder.build()
  }

  fun newDeferredInstanceToHeb(): DeferredIntent {
    return navigateTo(3).build()
  }

  /**
   * Builds the deferred intent for [destination]; -1 leaves the destination key untouched.
   * Destination 2 opens the orders screen, everything else the home screen.
   */
  private fun navigateTo(
    destination: Int,
    args: Bundle? = null,
  ): DeferredIntent.Builder {
    // A supplied bundle is written into directly rather than copied.
    val arguments = args ?: Bundle()
    if (destination != -1) {
      arguments.putInt("key_destination", destination)
      // Tracing happens only here, so -1 navigations are never traced.
      splashScreenTraceService.traceNavigationTo(destination)
    }
    if (destination == 2) {
      return homeNavigation.getOrdersDeferredIntent(arguments)
    }
    return homeNavigation.getHomeDeferredIntent(arguments)
  }

  companion object {
  }
}
