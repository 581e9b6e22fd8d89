/*
 * Hosts the Compose-based item modification UI in a Fragment. It returns a ComposeView that
 * renders ItemModificationScaffold, and passes the scaffold a close callback.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.nortavo.neighborfavor.features.cart.ui.impl.composables.ItemModificationScaffold
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ItemModificationFragment :
    Hilt_ItemModificationFragment(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val outerContext = requireContext()
        val composeView = ComposeView(outerContext)

        // The nav controller is looked up once, when the view is created, and the close callback
        // captures it for later use.
        val controller = findNavController()
        val fragment = this
        composeView.setContent {
            ItemModificationScaffold({
                // popBackStack returns false when there is nothing left to pop. In that case the
                // host activity is finished instead, and nothing happens if the fragment is no
                // longer attached to an activity.
                val popped = controller.popBackStack()
                if (!popped) fragment.activity?.finish()
            })
        }

        return composeView
    }
}
