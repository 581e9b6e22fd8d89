package com.nortavo.neighborfavor.features.local.guide.ui.impl

// Content type of each item: the item is read, but no content type is given.
class LocalGuideItemsIndexedKey(
    private val items: List<LocalGuideMerchantUiModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws for an index outside items, though the item itself is unused.
        items[index]
        return null
    }
}
