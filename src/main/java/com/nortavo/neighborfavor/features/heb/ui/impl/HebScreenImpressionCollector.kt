/*
 * Receives lists of visible keys and reports impression data for each matching screen item. The
 * section content is fixed when the collector is built. On every emission, posters and card-list
 * items are flattened into one list and checked against the keys.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.ImpressionsData
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.getImpressionData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

/** Collector for listening to impression changes and responding.*/
@Suppress("detekt:AvoidFunctionalInterface")
internal class HebScreenImpressionCollector<T>(
    private val content: ImmutableList<HebSectionContent>,
    private val onImpression: (ImpressionsData) -> Unit,
) : FlowCollector<List<Any>> {
  override suspend fun emit(value: List<Any>) {
    content
        .flatMap<HebSectionContent, AnalyticsContent> {
          // Only Poster sections and CardList items can report impressions. Any other section type
          // adds nothing.
          when (it) {
            is HebSectionContent.Poster -> listOf(it)
            is HebSectionContent.CardList -> it.items
            else -> emptyList()
          }
        }
        .forEach { item ->
          if (value.contains(item.key)) {
            // Items whose impression data is null are skipped. Two items with the same key both
            // report.
            item.getImpressionData()?.let { onImpression.invoke(it) }
          }
        }
  }
}
