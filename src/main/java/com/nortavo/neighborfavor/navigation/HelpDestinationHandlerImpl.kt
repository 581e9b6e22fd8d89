/*
 * Declares an empty class implementing HelpDestinationHandler, overriding nothing.
 */
package com.nortavo.neighborfavor.navigation

import com.nortavo.neighborfavor.features.help.ui.api.HelpDestinationHandler

class HelpDestinationHandlerImpl : HelpDestinationHandler
