package com.nortavo.neighborfavor.features.discover.ui.posters.components

/**
 * DiscoverPosters state
 * @property currentPage Current page index.
 */
interface DiscoverPostersState {
    /**
     * Read-only here, so this interface exposes the page but cannot change it.
     */
    val currentPage: Int
}
