/*
 * True for any menu state other than Loading or Error.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.menu.ui.api.MenuState

private fun isNotLoadingOrError(state: MenuState): Boolean =
    state !is MenuState.Loading && state !is MenuState.Error
