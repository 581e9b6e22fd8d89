/*
 * Creates the app's FavorComponent graph by handing an ApplicationModule wrapping the Application
 * to DaggerFavorComponent's builder.
 */
package com.nortavo.neighborfavor

import android.app.Application
import com.nortavo.neighborfavor.di.ApplicationModule
import com.nortavo.neighborfavor.di.FavorGraph

interface FavorComponent : FavorGraph {
  object Initializer {
    @JvmStatic
    fun init(app: Application): FavorComponent {
      return DaggerFavorComponent.builder()
          .applicationModule(ApplicationModule(app))
          .build()
    }
  }
}
