/*
 * Declares a marker interface with no members; its role comes only from where it is implemented.
 */
package com.nortavo.neighborfavor.features.help.ui.api

interface HelpDestinationHandler
