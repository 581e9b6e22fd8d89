/*
 * Reacts to application lifecycle events by running the MakeRight use case on each resume and
 * opening the we-sorry screen when the use case reports a favor. On ON_RESUME, any job from an
 * earlier resume is cancelled, and a new one is launched on the IO dispatcher in the owner's
 * lifecycleScope. The new check replaces the previous one, and the work ends with the scope.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MakeRightLifecycleObserver(
    private val application: Application,
    private val makeRightUseCase: MakeRightUseCase,
    private val makeRightNavigation: MakeRightNavigation
) : LifecycleEventObserver {

    /**
     * Job of the latest resume's check, kept so the next ON_RESUME can cancel it.
     */
    private var currentJob: Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                currentJob?.cancel()
                currentJob = CoroutineScopeX.launch(source.lifecycleScope, Dispatchers.IO) {
                    try {
                        // The use case calls this lambda with a favor id and DTO. Navigation
                        // switches to the main thread before starting the activity from the
                        // Application context.
                        makeRightUseCase { favorId, weSorryDto ->
                            withContext(Dispatchers.Main) {
                                makeRightNavigation.navigateToWeSorry(application, favorId, weSorryDto)
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that a cancel from the next resume, or from
                        // the scope ending, is not logged as a failure.
                        throw e
                    } catch (t: Throwable) {
                        // Any other failure is only logged, and the next resume runs the check
                        // again.
                        Madera.e("MakeRightInitializer", "Failed to check MakeRight status", t)
                    }
                }
            }

            // All other events are ignored.
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_ANY -> Unit
        }
    }
}
