/*
 * Renders a horizontally scrolling row of hero cards from MenuDynamicHeroContent. It reports the
 * first visible index as the user scrolls and reports a shown hero at most once per id. One lazy
 * list state, seeded with initialIndex, is shared by the row, the index-tracking effect and the
 * impression effect. A remembered set of reported ids gates the impression callback, and that set
 * is reset whenever a different heroes list arrives. Card clicks pass the tapped content straight
 * to onClick.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.hebnowheroes

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.DynamicHeroCard
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.components.HeroTexts
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun MenuDynamicHeroContentList(
    heroes: ImmutableList<MenuDynamicHeroContent>,
    onMenuHeroShown: (MenuDynamicHeroContent, Int) -> Unit,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
    onIndexChanged: (Int) -> Unit = {},
    onClick: (MenuDynamicHeroContent) -> Unit,
) {
    // The set holds ids rather than indexes, so two heroes with the same id produce only one
    // impression. It is a plain set, not Compose state, so adding to it never triggers
    // recomposition.
    val viewedIndexes = remember { linkedSetOf<String>() }
    // initialIndex only seeds the state the first time it is created, and later changes to the
    // argument do not scroll the row.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

    // This effect also runs on first composition. After that it runs only when heroes differs by
    // equality, so an equal list keeps the ids already reported.
    LaunchedEffect(heroes) { viewedIndexes.clear() }

    LaunchedEffect(lazyListState) {
        // The flow emits the current index as soon as collection starts, so onIndexChanged also
        // fires once at launch. For example, with initialIndex 2 it is called with 2 before any
        // scroll.
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index -> onIndexChanged(index) }
    }

    ImpressionLaunchedEffect(
        items = heroes,
        listState = lazyListState,
    ) { content, position ->
        if (viewedIndexes.add(content.id)) {
            // add returns false for an id already in the set, so this runs only the first time
            // each id is seen.
            onMenuHeroShown(content, position)
        }
    }

    LazyRow(
        modifier = modifier.testId("hero_list"),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = space24, vertical = space8),
        horizontalArrangement = Arrangement.Absolute.spacedBy(space16),
        flingBehavior = rememberSnapFlingBehavior(lazyListState),
    ) {
        // Each key combines position and id, so duplicate ids never collide. A hero that moves to
        // another position gets a new key, so its item state is not kept.
        itemsIndexed(
            items = heroes,
            key = { index, content ->
                // Heroes are uniquely identified by their id and position.
                "$index+${content.id}"
            }
        ) { _, content ->
            DynamicHeroCard(
                type = content.heroType,
                texts = {
                    HeroTexts(
                        dynamicHeroType = content.heroType,
                        title = content.title,
                        subtitle = content.caption,
                        eyebrow = content.eyebrow,
                        cta = content.callToAction,
                        eyebrowColor = Color(content.colors.eyebrowText),
                        titleColor = Color(content.colors.titleText),
                        subtitleColor = Color(content.colors.captionText),
                        ctaColor = Color(content.colors.callToActionText),
                    )
                },
                modifier = Modifier.testId("${content.title}_hero"),
                imageUrl = content.imageUrl,
                backgroundColor = Color(content.colors.background),
                contentDescription = content.title,
                onClick = {
                    onClick(content)
                },
            )
        }
    }
}
