// Stand-in for the entry object of Rive's Android runtime (app.rive:rive-android). The served library's init loads
// its native library, which cannot load on the JVM that Robolectric runs; this object replaces only that entry point:
// init keeps the renderer it is given and loads nothing. Written for this project.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {
    var defaultRendererType: RendererType = RendererType.Rive
        private set

    fun init(context: Context, defaultRenderer: RendererType = RendererType.Rive) {
        defaultRendererType = defaultRenderer
    }
}
