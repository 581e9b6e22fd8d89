/*
 * Callback through which a favor row reports the favor that was tapped.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import com.nortavo.neighborfavor.bl.favors.PrettyFavor

interface FavorViewHolderListener {
    fun onFavorClicked(prettyFavor: PrettyFavor)
}
