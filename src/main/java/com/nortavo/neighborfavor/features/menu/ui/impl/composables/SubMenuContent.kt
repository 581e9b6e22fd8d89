/*
 * Builds the lazy-list rows of the menu screen from the sub-menus, their sections and a single
 * section's items, and routes every click back to MenuScreenBehaviors. subMenuContent is the entry
 * point, and the isMultiMenuRedesignEnabled flag picks one of two layouts. The redesign lists
 * sub-menus split into available and unavailable groups, each with its section cells and an
 * availability line from formatAvailableTime. The older layout shows a menu picker and then either
 * one section's paged items or all sections of the selected menu. The helpers only add rows to the
 * LazyListScope and hold no state; the selected menu id and paging flags are read from MenuData
 * and MenuState.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.menuItems.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.SectionMenuSource
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.SubMenu
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.api.SingleSectionContent
import com.nortavo.neighborfavor.features.menu.ui.components.toUiModel
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Adds the menu rows for the current state. The choice is made each time the list content is
 * rebuilt, so toggling the redesign flag switches layouts with no other state to reset.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun LazyListScope.subMenuContent(
  menuState: MenuState.MenuContent,
  menuData: MenuData,
  subMenus: ImmutableList<SubMenu>,
  menuScreenBehaviors: MenuScreenBehaviors,
) {
  if (menuData.isMultiMenuRedesignEnabled) {
    // A single sub-menu skips the available/unavailable split and the availability line, whether
    // or not that sub-menu is available.
    if (subMenus.size == 1) {
      shopTitle(menuState)
      item {
        // All sections of the sub-menu sit inside one lazy item, so they are composed together and
        // not one row at a time.
        SubMenuSections(subMenus.first(), menuScreenBehaviors)
      }
    } else {
      // filter keeps the order of the input, so available menus appear in the order the state
      // lists them.
      val availableSubMenus = subMenus.filter { it.isAvailable }
      if (availableSubMenus.isNotEmpty()) {
        availableSubMenuContent(availableSubMenus = availableSubMenus.toImmutableList(), menuScreenBehaviors = menuScreenBehaviors)
      }

      // The divider is added even when one or both groups are empty, so it always sits between the
      // two groups.
      item {
        HorizontalDivider(
          color = Theme.colors.foregroundTint,
        )
      }

      val unavailableSubMenus = subMenus.filter { !it.isAvailable }
      if (unavailableSubMenus.isNotEmpty()) {
        // This is skipped when every sub-menu is available, so the "not available" header only
        // appears when there is something under it.
        unavailableSubMenuContent(unavailableSubMenus = unavailableSubMenus.toImmutableList())
      }
    }
  } else {
    // Older layout: the picker row comes first, then the content for the selected menu or section.
    item {
      MultipleMenus(
        content = menuState,
        data = menuData,
        function = { id -> menuScreenBehaviors.onMultipleMenuSelected(id) },
      )
    }
    menuContent(menuState, menuData, menuScreenBehaviors = menuScreenBehaviors)
  }
}

/**
 * Each available sub-menu becomes one lazy item holding its optional title cell followed by all
 * its section cells.
 */
private fun LazyListScope.availableSubMenuContent(
  availableSubMenus: ImmutableList<SubMenu>,
  menuScreenBehaviors: MenuScreenBehaviors,
  modifier: Modifier = Modifier,
) {
  items(availableSubMenus.size) { subMenuIndex ->
    val subMenu = availableSubMenus[subMenuIndex]

    Column(
      modifier =
        modifier
          .fillMaxWidth()
          .padding(space8),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // For an available menu this gives the "until" text, or null when either time is missing. In
      // that case the cell shows a title with no detail line.
      val availability = formatAvailableTime(startTime = subMenu.startTime, endTime = subMenu.endTime, isAvailable = subMenu.isAvailable)
      val availabilityDetailOptions =
        availability?.let {
          DetailOptions(
            detail = availability,
            color = Theme.colors.foregroundSecondary,
            style = Theme.typography.body,
            fontWeight = FontWeight.Normal,
          )
        }

      // A sub-menu with no name gets no title cell, but its sections are still listed below.
      subMenu.name?.let { menuName ->
        ComposableFavorCell(
          favorCell =
            FavorCell(
              mainContentOptions =
                MainContentOptions(
                  titleOptions =
                    TitleOptions(
                      title = menuName,
                      color = Theme.colors.foregroundPrimary,
                      style = Theme.typography.h5,
                      fontWeight = FontWeight.ExtraBold,
                    ),
                  detailOptions = availabilityDetailOptions,
                ),
              bottomBorderType = FavorCell.BottomBorderType.NONE,
            ),
          modifier = Modifier.fillMaxWidth(),
        )
      }

      SubMenuSections(subMenu, menuScreenBehaviors)
    }
  }
}

/**
 * Adds a header row, then one row per unavailable sub-menu. Each title is SemiBold, where
 * available menus use ExtraBold. Sections of these menus are not listed.
 */
private fun LazyListScope.unavailableSubMenuContent(
  unavailableSubMenus: ImmutableList<SubMenu>,
) {
  item {
    Text(
      text = stringResource(R.string.menu_not_available),
      color = Theme.colors.foregroundSecondary,
      style = Theme.typography.h5,
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(space24),
    )
  }

  // The divider is drawn before the name check, so a nameless unavailable sub-menu still leaves a
  // divider row with nothing under it.
  items(unavailableSubMenus.size) { subMenuIndex ->
    val subMenu = unavailableSubMenus[subMenuIndex]

    HorizontalDivider(
      modifier = Modifier.fillMaxWidth().padding(horizontal = space24),
      color = Theme.colors.foregroundTint,
    )

    subMenu.name?.let { menuName ->

      val availability = formatAvailableTime(startTime = subMenu.startTime, endTime = subMenu.endTime, isAvailable = subMenu.isAvailable)
      val availabilityDetailOptions =
        availability?.let {
          DetailOptions(
            detail = availability,
            color = Theme.colors.foregroundSecondary,
            style = Theme.typography.body,
            fontWeight = FontWeight.Normal,
          )
        }

      ComposableFavorCell(
        favorCell =
          FavorCell(
            mainContentOptions =
              MainContentOptions(
                titleOptions =
                  TitleOptions(
                    title = menuName,
                    color = Theme.colors.foregroundPrimary,
                    style = Theme.typography.h5,
                    fontWeight = FontWeight.SemiBold,
                  ),
                detailOptions = availabilityDetailOptions,
              ),
            bottomBorderType = FavorCell.BottomBorderType.NONE,
          ),
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(horizontal = space8),
      )
    }
  }
}

/**
 * Draws a divider and a tappable cell with a caret for each section of the sub-menu. The testId
 * suffix is the section's position within this sub-menu.
 */
@Composable
private fun SubMenuSections(
  subMenu: SubMenu,
  menuScreenBehaviors: MenuScreenBehaviors,
) {
  subMenu.sections.forEachIndexed { index, section ->
    HorizontalDivider(
      modifier = Modifier.fillMaxWidth().padding(horizontal = space16),
      color = Theme.colors.foregroundTint,
    )
    ComposableFavorCell(
      favorCell =
        FavorCell(
          mainContentOptions =
            MainContentOptions(
              titleOptions =
                TitleOptions(
                  title = section.name,
                  style = Theme.typography.title,
                  fontWeight = FontWeight.SemiBold,
                ),
            ),
          rightOption =
            RightOption.Icon(
              leadingIcon =
                ImageContent.ResourceImageContent(
                  resId = R.drawable.ic_caret_right_blue,
                ),
            ),
          bottomBorderType = FavorCell.BottomBorderType.NONE,
          clickAction = ClickAction(),
        ),
      modifier =
        Modifier
        .fillMaxWidth()
          .testId("menu_section_$index"),
      listener =
        remember(menuScreenBehaviors, subMenu, section) {
          object : FavorCellClickListener {
            override fun onFavorCellClicked(
              data: ClickAction?,
              actionType: ActionType,
            ) {
              // The owning menu is selected before the section click is reported, so the section
              // is handled with its sub-menu already selected.
              menuScreenBehaviors.onMultipleMenuSelected(subMenu.id)
              menuScreenBehaviors.onSectionClicked(section)
            }
          }
        },
    )
  }
}

/**
 * Shows the sections of the menu whose id equals menuData.selectedMenuId. If no sub-menu matches,
 * only the shop title may appear. If several match, their sections are joined in list order.
 */
private fun LazyListScope.multipleSectionsContent(
  menuState: MenuState.MenuContent,
  menuData: MenuData,
  menuScreenBehaviors: MenuScreenBehaviors,
) {
  shopTitle(menuState)
  val subMenu = menuState.subMenus.filter { it.id == menuData.selectedMenuId }
  val sections = mutableListOf<MenuSection>()
  subMenu.forEach { menu ->
    sections.addAll(menu.sections)
  }
  // The fixed contentType lets the lazy list reuse these section rows for one another while
  // scrolling.
  items(
    count = sections.size,
    contentType = { "section_cell" },
  ) { index ->
    val section = sections[index]

    HorizontalDivider(
      modifier = Modifier.padding(horizontal = space24),
      color = Theme.colors.foregroundTint,
    )
    ComposableFavorCell(
      favorCell =
        FavorCell(
          mainContentOptions =
            MainContentOptions(
              titleOptions =
                TitleOptions(
                  title = section.name,
                  style = Theme.typography.title,
                  fontWeight = FontWeight.SemiBold,
                ),
            ),
          rightOption =
            RightOption.Icon(
              leadingIcon =
                ImageContent.ResourceImageContent(
                  resId = R.drawable.ic_caret_right_blue,
                ),
            ),
          bottomBorderType = FavorCell.BottomBorderType.NONE,
          clickAction = ClickAction(),
        ),
      modifier =
        Modifier
        .fillMaxWidth()
        .padding(horizontal = space8)
        .testId("menu_section_$index"),
      listener =
        remember(menuScreenBehaviors, section) {
          object : FavorCellClickListener {
            override fun onFavorCellClicked(
              data: ClickAction?,
              actionType: ActionType,
            ) {
              // Unlike the redesign's section cell, this one reports only the section, because the
              // menu is already the selected one.
              menuScreenBehaviors.onSectionClicked(section)
            }
          }
        },
    )
  }
}

/**
 * Adds one row per item of a single section, then an optional footer for paging. Each click builds
 * a SectionMenuSource from the section's name and id, along with the item and its index.
 */
private fun LazyListScope.singleSectionContent(
  singleSectionContent: SingleSectionContent,
  canIncrement: (MenuItem) -> Boolean,
  quickAddOptionsEnabled: Boolean,
  onMenuClick: (MenuClickData) -> Unit,
) {
  items(
    count = singleSectionContent.items.size,
  ) { index ->
    val item = singleSectionContent.items[index]
    // canIncrement is asked for each item while the row is composed, and the result goes into the
    // UI model.
    MenuItem(
      model =
        item.toUiModel(
          canIncrement = canIncrement(item),
          showQuickAddForOptions = quickAddOptionsEnabled,
        ),
      onItemClick = {
        onMenuClick(
          ModifyClickData(
            item,
            index,
            SectionMenuSource(singleSectionContent.sectionName, singleSectionContent.sectionId),
          ),
        )
      },
      onLessClicked = {
        onMenuClick(
          QuickRemoveClickData(
            item,
            index,
            SectionMenuSource(singleSectionContent.sectionName, singleSectionContent.sectionId),
          ),
        )
      },
      onMoreClicked = {
        onMenuClick(
          QuickAddClickData(
            item,
            index,
            SectionMenuSource(singleSectionContent.sectionName, singleSectionContent.sectionId),
          ),
        )
      },
    )

    HorizontalDivider(
      modifier = Modifier.padding(horizontal = space16),
      color = Theme.colors.foregroundTint,
    )
  }
  // The error text takes precedence over the spinner. If both errorLoadingNextPage and hasNextPage
  // are true, only the error is shown. If neither is true, there is no footer.
  if (singleSectionContent.errorLoadingNextPage) {
    item {
      Text(
        text = stringResource(id = R.string.menu_error_loading_next_page),
        style = Theme.typography.body,
        color = Theme.colors.redPrimary,
        modifier = Modifier.fillParentMaxWidth().padding(vertical = space16),
        textAlign = TextAlign.Center,
      )
    }
  } else if (singleSectionContent.hasNextPage) {
    item {
      Box(modifier = Modifier.fillParentMaxWidth().padding(vertical = space16)) {
        CircularProgressIndicator(
          color = Theme.colors.foregroundSecondary,
          modifier = Modifier.wrapContentSize(),
        )
      }
    }
  }
}

/**
 * Returns the availability line for a sub-menu, or null unless both times are given. It is
 * composable only because it reads string resources.
 */
@Composable
private fun formatAvailableTime(
  startTime: String?,
  endTime: String?,
  isAvailable: Boolean,
): String? {
  if (startTime != null && endTime != null) {
    // The output hour and AM/PM marker follow the device's default locale. For example, an end
    // time of "…T21:30:00" prints as "9:30 PM" in an English locale.
    val formatter = DateTimeFormatter.ofPattern("h:mm a")
    // Both times must match yyyy-MM-dd'T'HH:mm:ss exactly, or LocalDateTime.parse throws
    // DateTimeParseException. endTime is parsed even when only startTime is used.
    val startTimeObject =
      LocalDateTime.parse(startTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
    val endTimeObject =
      LocalDateTime.parse(endTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
    // An available menu reports its end time. Otherwise the start date is compared with the
    // device's current date in its default time zone, checking today first, then tomorrow.
    return if (isAvailable) {
      stringResource(
        R.string.menu_available_until,
        formatter.format(endTimeObject.toLocalTime()),
      )
    } else if (startTimeObject.toLocalDate() == LocalDate.now()) {
      stringResource(
        R.string.menu_available_today,
        formatter.format(startTimeObject.toLocalTime()),
      )
    } else if (startTimeObject.toLocalDate() == LocalDate.now().plusDays(1)) {
      stringResource(
        R.string.menu_available_tomorrow,
        formatter.format(startTimeObject.toLocalTime()),
      )
    } else {
      // A start date beyond tomorrow, or one already past, uses the weekday. For example,
      // DayOfWeek MONDAY becomes "Monday" before it is passed to the string.
      stringResource(
        R.string.menu_available_at,
        startTimeObject.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() },
        formatter.format(startTimeObject.toLocalTime()),
      )
    }
  } else {
    return null
  }
}

/**
 * A non-null singleSectionContent means one section's items are shown. Otherwise all sections of
 * the selected menu are listed.
 */
private fun LazyListScope.menuContent(
  menuState: MenuState.MenuContent,
  menuData: MenuData,
  menuScreenBehaviors: MenuScreenBehaviors,
) {
  // The let block returns Unit, not null, so the elvis branch runs only when singleSectionContent
  // itself is null.
  menuState.singleSectionContent?.let {
    singleSectionContent(
      singleSectionContent = it,
      canIncrement = menuScreenBehaviors.canIncrement,
      quickAddOptionsEnabled = menuScreenBehaviors.quickAddOptionsEnabled,
      onMenuClick = menuScreenBehaviors.onMenuClicked,
    )
  } ?: multipleSectionsContent(menuState, menuData, menuScreenBehaviors)
}

@Composable
private fun MultipleMenus(
  content: MenuState.MenuContent,
  data: MenuData,
  function: (menuSelected: String) -> Unit,
) {
  // The picker is shown only when there are at least two sub-menus to choose from.
  if (content.subMenus.size > 1) {
    MultipleMenuList(data, onClick = { menuSelected -> function(menuSelected) })
  }
}

/**
 * Adds a header row, with contentType "section_header", only when the state has promotion content.
 */
private fun LazyListScope.shopTitle(menuState: MenuState.MenuContent) {
  if (menuState.promotionContent.isNotEmpty()) {
    item(contentType = "section_header") {
    }
  }
}
