/*
 * Shows a snapping, horizontally scrolling row of hero cards, reports impressions by card index
 * and runs automatic scrolling through an AutoScrollListState. The LazyListState inside that state
 * is shared by the impression effect, the auto-scroll effect, the row and its snap fling, so all
 * of them see the same scroll position. A card click turns auto-scroll off on that state before
 * passing the card on. The second DynamicHeroCard maps a DynamicHeroContent onto the design-system
 * card.
 */
package com.nortavo.neighborfavor.features.discover.ui.heroes.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.DynamicHeroCard
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.components.HeroTexts
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.ui.heroes.api.DynamicHeroContent
import com.nortavo.neighborfavor.features.discover.ui.heroes.api.DynamicScrollableHeroesContent

@Composable
fun DynamicHeroSection(
  scrollableHeroContent: DynamicScrollableHeroesContent,
  autoScrollEnabled: Boolean,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(horizontal = space16),
  state: AutoScrollListState = rememberAutoScrollListState(),
  onImpression: (Int) -> Unit = {},
  onHeroCardClicked: (DynamicHeroContent) -> Unit
) {
  val cards = scrollableHeroContent.cards
  // Only the index reaches onImpression, so callers get a position in cards, not the card itself.
  ImpressionLaunchedEffect(cards, state.state) { _, index -> onImpression(index) }
  // Gets cards.lastIndex, for example 3 for four cards and -1 when cards is empty.
  UserTriggeredAutoScrollLaunchedEffect(state, autoScrollEnabled, cards.lastIndex)

  LazyRow(
    modifier = modifier,
    state = state.state,
    contentPadding = contentPadding,
    horizontalArrangement = Arrangement.Absolute.spacedBy(space16),
    flingBehavior = rememberSnapFlingBehavior(lazyListState = state.state)
  ) {
    // A key joins the index and the image URL, so two cards with the same image still get unique
    // keys. For example, index 2 with URL "x" gives "2+x".
    itemsIndexed(
      items = cards,
      key = { index, item -> "$index+${item.imageUrl}" }
    ) { index, item ->
      DynamicHeroCard(
        dynamicHeroType = scrollableHeroContent.heroType,
        dynamicHero = item,
        modifier = Modifier.testId("HeroItem_$index"),
        onClick = {
          // A user click stops the automatic scrolling
          state.setDisabledByUserClick(true)
          onHeroCardClicked(item)
        }
      )
    }
  }
}

@Composable
fun DynamicHeroCard(
  dynamicHeroType: DynamicHeroType,
  dynamicHero: DynamicHeroContent,
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // The named arguments type and imageUrl only exist on the imported design-system card, so this
  // call goes there and does not recurse. A null caption or call to action becomes an empty
  // string, and each stored color value is wrapped in Color.
  DynamicHeroCard(
    modifier = modifier,
    type = dynamicHeroType,
    imageUrl = dynamicHero.imageUrl,
    contentDescription = dynamicHero.title,
    backgroundColor = Color(dynamicHero.colors.background),
    onClick = onClick,
    texts = {
      HeroTexts(
        dynamicHeroType = dynamicHeroType,
        title = dynamicHero.title,
        subtitle = dynamicHero.caption.orEmpty(),
        eyebrow = dynamicHero.eyebrow,
        cta = dynamicHero.callToAction.orEmpty(),
        eyebrowColor = Color(dynamicHero.colors.eyebrowText),
        titleColor = Color(dynamicHero.colors.titleText),
        subtitleColor = Color(dynamicHero.colors.captionText),
        ctaColor = Color(dynamicHero.colors.callToActionText),
      )
    }
  )
}
