/*
 * Adds WeSorryCell's IconJsonAdapterFactory to the Moshi builder passed in, so any Moshi built
 * from that builder can use that factory.
 */
package com.nortavo.neighborfavor.features.make.right.data.impl

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryCell
import com.squareup.moshi.Moshi

class MakeRightMoshiBuilderDelegate: MoshiBuilderDelegate {
    override fun build(builder: Moshi.Builder) {
        builder.add(WeSorryCell.IconJsonAdapterFactory())
    }
}
