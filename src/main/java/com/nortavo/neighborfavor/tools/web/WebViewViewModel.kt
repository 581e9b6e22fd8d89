/*
 * Holds a web screen's navigation arguments: url and title are each decoded from the saved-state
 * route as a WebDestination the first time they are read.
 */
package com.nortavo.neighborfavor.tools.web

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.nortavo.neighborfavor.tools.navigation.destinations.WebDestination

class WebViewViewModel(
    private val stateHandle: SavedStateHandle,
) : ViewModel() {

    private val url by lazy {
        stateHandle.toRoute<WebDestination>().url
    }
    private val title by lazy {
        stateHandle.toRoute<WebDestination>().title
    }
}
