/*
 * Marker interface with no members; implementers are recognised by type alone.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

interface HomeNavOverlayHost
