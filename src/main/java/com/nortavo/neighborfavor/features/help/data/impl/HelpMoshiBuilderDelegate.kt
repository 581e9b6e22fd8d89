/*
 * Adds PageJsonAdapterFactory to whichever Moshi builder the shared delegate mechanism passes into
 * build.
 */
package com.nortavo.neighborfavor.features.help.data.impl

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate
import com.squareup.moshi.Moshi

class HelpMoshiBuilderDelegate : MoshiBuilderDelegate {

    override fun build(builder: Moshi.Builder) {
        builder.add(PageJsonAdapterFactory())
    }
}
