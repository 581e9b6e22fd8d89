/*
 * Builds the lazy-list items for a screen of sections. hebSections walks the section contents in
 * order and passes each one, by its subtype, to a poster, card-list or carousel builder, along
 * with the click callback and the eta map. sectionWithHeader wraps a section's own items in an
 * optional header item before them and an optional text item after them. sectionDivider and
 * posterPlaceHolder each add one spacing item, and the private composables draw the header's title
 * and subtitle.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.ImpressionsData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

fun LazyListScope.hebSections(
    sectionContents: ImmutableList<HebSectionContent>,
    topBarSize: Dp,
    onImpression: (ImpressionsData) -> Unit,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
    etaMap: ImmutableMap<String, String>,
) {
    // Items are appended in list order, so the order of sectionContents is the on-screen order; an
    // empty list adds no items.
    for (content in sectionContents) {
        // Only the carousel branch receives onImpression, and only the poster branch receives
        // topBarSize.
        when (content) {
            is HebSectionContent.Poster -> hebPosterSection(
                section = content,
                etaMap = etaMap,
                topBarSize = topBarSize,
                onDiscoverItemClick = onDiscoverItemClick,
            )

            is HebSectionContent.CardList -> merchantsListSection(
                section = content,
                onDiscoverItemClick = onDiscoverItemClick,
                etaMap = etaMap,
            )

            is HebSectionContent.CardCarousel -> scrollyMerchantsSection(
                section = content,
                onImpression = onImpression,
                onDiscoverItemClick = onDiscoverItemClick,
                etaMap = etaMap,
            )
        }
    }
}

fun LazyListScope.sectionWithHeader(
    title: String?,
    subtitle: String?,
    sectionText: String?,
    sectionContent: LazyListScope.() -> Unit,
) {
    // The header item is added when either title or subtitle has non-blank text; for example,
    // title "" with subtitle null skips it, while title null with subtitle "x" adds it.
    if (!(title.isNullOrBlank() && subtitle.isNullOrBlank())) {
        item {
            HebSectionHeader(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = space16),
                title = title,
                subtitle = subtitle,
            )
        }
    }
    // Runs between the two optional items, so the section's own items land after the header and
    // before the footer text.
    sectionContent()
    // The footer item is added only when sectionText has non-whitespace text.
    if (!sectionText.isNullOrBlank()) {
        item {
            Text(
                text = sectionText,
                modifier = Modifier.padding(
                    start = space24,
                    end = space24,
                    bottom = space8,
                ),
                style = Theme.typography.body,
            )
        }
    }
}

@Composable
private fun HebSectionHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
) {
    Column(
        modifier = modifier
            .testId("Heb_Section_Header")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only null is skipped here, so a blank title still renders when the subtitle made the
        // header appear, for example title " " with subtitle "x".
        title?.let { Title(title = it) }
        subtitle?.let {
            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    start = space24,
                    end = space24,
                ),
                style = Theme.typography.body,
            )
        }
    }
}

fun LazyListScope.sectionDivider() {
    // The spacer and the divider share one item, so they scroll as a unit.
    item {
        Spacer(modifier = Modifier.padding(vertical = space16))
        HorizontalDivider(color = Theme.colors.foregroundTint)
    }
}

fun LazyListScope.posterPlaceHolder(height: Dp) {
    // The key is fixed, so this should be called at most once per list, because lazy list keys
    // must be unique.
    item(key = "poster_place_holder") {
        Spacer(modifier = Modifier.height(height))
    }
}

@Composable
private fun Title(title: String) {
    // Uses the h4 style, while the subtitle and footer text use body.
    Text(
        text = title,
        modifier = Modifier.padding(
            horizontal = space24,
            vertical = 0.dp,
        ),
        style = Theme.typography.h4,
    )
}
