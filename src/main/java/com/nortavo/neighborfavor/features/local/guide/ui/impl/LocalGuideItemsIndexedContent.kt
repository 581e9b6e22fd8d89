/*
 * Draws one row of a lazy indexed list by reading the merchant at the given index from the
 * captured list and showing it as a merchant section that reports clicks through the captured
 * callback. The caller's change bits are completed from the composer first, and the row is skipped
 * when the composer says it need not run.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class LocalGuideItemsIndexedContent(
    private val items: List<LocalGuideMerchantUiModel>,
    private val onMerchantClick: (LocalGuideMerchantUiModel) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Where the caller left a parameter's bits at zero, the composer's own comparison sets
        // them: 0b0100 or 0b0010 for scope, and likewise for index.
        if (changed and 0b0110 == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if (changed and 0b110000 == 0) {
            dirty = dirty or if (composer.changed(index)) 0b100000 else 0b010000
        }
        if (!composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                )
            }
            // Row 0 gets the first-section padding, and odd indexes such as 1 pass true as the
            // third argument.
            val item = this@LocalGuideItemsIndexedContent.items[index]
            composer.startReplaceGroup(1059305562)
            // The modifier is left to its default (default mask 16).
            LocalGuideMerchantSection(
                item,
                if (index == 0) SectionFirstTopPadding else SectionSubsequentTopPadding,
                index % 2 != 0,
                this@LocalGuideItemsIndexedContent.onMerchantClick,
                null,
                composer,
                0,
                16,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
