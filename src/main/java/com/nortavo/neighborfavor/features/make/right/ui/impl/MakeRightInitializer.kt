/*
 * On feature initialization, registers a MakeRightLifecycleObserver on the application lifecycle
 * so that MakeRight status checks run when the app resumes.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import android.app.Application
import androidx.lifecycle.Lifecycle
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation

class MakeRightInitializer(
    private val application: Application,
    private val applicationLifecycle: Lifecycle,
    private val makeRightUseCase: MakeRightUseCase,
    private val makeRightNavigation: MakeRightNavigation
) : FeatureInitializer {
    /**
     * Each call adds another observer, so repeated calls give one check per registered observer on
     * every resume.
     */
    override fun initialize() {
        applicationLifecycle.addObserver(
            MakeRightLifecycleObserver(application, makeRightUseCase, makeRightNavigation)
        )
    }
}
