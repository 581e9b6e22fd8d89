/*
 * @HiltAndroidApp makes Hilt generate Hilt_ReleaseFavorApp, which sets up the app's dependency
 * graph.
 */
package com.nortavo.neighborfavor

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ReleaseFavorApp : Hilt_ReleaseFavorApp()
