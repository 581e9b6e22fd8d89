/*
 * Supplies the graph with an AldabexConfig built from a fixed site id.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.tools.aldabex.models.AldabexConfig

class AldabexModule {

  fun providesAldabexConfig(): AldabexConfig = AldabexConfig(
    siteId = "<ALDABEX_SITE_ID>"
  )
}
