/*
 * Hosts the splash UI as Compose content inside a fragment, so fragment-based navigation can show
 * it.
 */
package com.nortavo.neighborfavor.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.brivodor.delivery.shared.design.systems.theme.Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

  /**
   * Scoped to the host activity, so this instance is shared with other activityViewModels users
   * and outlives this fragment.
   */
  private val viewModel: SplashViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    with(requireContext()) {
      // Built on the fragment's context, the view wraps SplashView in the app theme and a Material
      // surface.
      ComposeView(this).apply {
        setContent {
          Theme {
            Surface {
              SplashView(viewModel)
            }
          }
        }
      }
    }
}
