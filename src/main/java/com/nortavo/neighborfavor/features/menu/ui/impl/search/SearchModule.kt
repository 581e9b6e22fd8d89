/*
 * Builds a new SearchSessionTracker on every call, using the tracker's default system-clock time
 * source.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search

class SearchModule {
    fun provideSearchSessionTracker() = SearchSessionTracker()
}
