/*
 * Builds InAppHelpConfig from the selected server, so in-app help follows whichever environment
 * ServerSelection points at.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.data.network.api.ServerSelection
import com.nortavo.neighborfavor.features.help.data.api.models.InAppHelpConfig

class HelpModule {
  fun providesInAppHelpConfig(
    serverSelection: ServerSelection,
  ) = InAppHelpConfig(
    baseUrl = serverSelection.inAppHelpUrl
  )
}
