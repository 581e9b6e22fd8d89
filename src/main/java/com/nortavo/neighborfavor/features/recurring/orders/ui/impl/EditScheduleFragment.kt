/*
 * Hosts the edit-schedule screen in a ComposeView inside the app theme and supplies its two
 * callbacks. The first opens an FAQ page in the browser. The second leaves the screen: when
 * refresh is true, it first writes a flag into the previous back stack entry's saved state, then
 * pops back, so the earlier screen can read the flag.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.tools.intent.InterApp

class EditScheduleFragment : Hilt_EditScheduleFragment() {

    private val viewModel: EditScheduleViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val navController = findNavController()
                Theme {
                    EditScheduleScreen(
                        viewModel,
                        {
                            InterApp.viewInBrowser(
                                requireContext(),
                                "https://www.errandapp.example/faq"
                            )
                        },
                        { refresh ->
                            // Tells the previous screen to reload its schedule.
                            if (refresh) {
                                // The flag is written before popBackStack so it is already stored
                                // when the previous entry comes back; with no previous entry the
                                // safe call skips it.
                                navController.previousBackStackEntry?.savedStateHandle
                                    ?.set("edit_schedule_refresh", true)
                            }
                            navController.popBackStack()
                        },
                    )
                }
            }
        }
    }
}
