/*
 * Returns the fragment held in thisViewModels, which must be set first.
 */
package com.nortavo.neighborfavor.tools.web

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer : (() -> Fragment) {
    lateinit var thisViewModels: Fragment

    override fun invoke() = thisViewModels
}
