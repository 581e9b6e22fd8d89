/*
 * Contract for a biometrics screen: progress indicators, and navigation to a fragment by tag.
 */
package com.nortavo.neighborfavor.feature.biometrics

import com.nortavo.neighborfavor.ui.BaseFragment

interface BiometricsView {

    fun showProgress(show: Boolean)

    fun showProgressFullScreen(show: Boolean)

    fun navigateTo(fragment: BaseFragment, tag: String)

}
