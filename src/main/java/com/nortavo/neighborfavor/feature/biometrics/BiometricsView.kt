package com.nortavo.neighborfavor.feature.biometrics

/**
 * Implemented by screens that run biometric login.
 */
interface BiometricsView {

    /**
     * true shows the progress indicator and false hides it.
     */
    fun showProgress(show: Boolean)

}
