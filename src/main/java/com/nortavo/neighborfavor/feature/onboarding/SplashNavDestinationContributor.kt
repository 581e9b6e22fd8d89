/*
 * Registers SplashFragment as the screen for SplashDestination in the base navigation graph.
 */
package com.nortavo.neighborfavor.feature.onboarding

import android.app.Activity
import androidx.navigation.fragment.fragment
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurationBuilder
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.tools.navigation.graphs.BaseGraphId

class SplashNavDestinationContributor : NavigationDestinationContributor {
  /**
   * Because of these context receivers, contribute can only be called where both an Activity and a
   * NavigationConfigurationBuilder are in scope.
   */
  context(Activity, NavigationConfigurationBuilder)
  override fun contribute() {
    graph(BaseGraphId) {
      destinations {
        fragment<SplashFragment, SplashDestination>()
      }
    }
  }
}
