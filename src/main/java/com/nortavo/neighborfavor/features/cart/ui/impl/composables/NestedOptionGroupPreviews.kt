/*
 * Builds a set of OptionGroupDrawer variants, each a lambda that passes fixed values and a no-op
 * onClick, plus a Surface-wrapped twin for each one. All variants share depth = 0, the name
 * "Option Group 1" and the same requiredDescription, and vary only requirementsMet, expanded,
 * required and subOptionSummary, so most variants differ from another by a single argument. That
 * lets the group's states be compared side by side: open or closed, required or optional,
 * requirements met or not, with or without a sub-option summary. checkIcon draws the
 * check_circle_fill vector at a fixed size.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.cart.ui.impl.R

object NestedOptionGroupPreviews {
  /**
   * The only variant with subOptionSummary = null, showing a selected group with no
   * sub-option summary. The Column pins it to the top start.
   */
  private val drawer: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // depth = 0 draws the group at the top level of nesting, as every variant here does.
      OptionGroupDrawer(
        requirementsMet = true,
        expanded = true,
        requiredDescription = "Required: Select 1",
        required = true,
        depth = 0,
        name = "Option Group 1",
        subOptionSummary = null,
        onClick = {},
      )
    }
  }

  /**
   * Each Surface twin composes its variant on a Material surface, so the drawer gets the surface
   * background and content color.
   */
  private val drawerSurface: @Composable () -> Unit = {
    Surface { drawer() }
  }

  /**
   * Baseline for the other variants: requirements met, expanded, required, and a sub-option
   * summary shown.
   */
  private val selectedDrawer: @Composable () -> Unit = {
    OptionGroupDrawer(
      requirementsMet = true,
      expanded = true,
      requiredDescription = "Required: Select 1",
      required = true,
      depth = 0,
      name = "Option Group 1",
      subOptionSummary = "Sub Option Summary",
      onClick = {},
    )
  }

  private val selectedDrawerSurface: @Composable () -> Unit = {
    Surface { selectedDrawer() }
  }

  /**
   * Only expanded differs from selectedDrawer.
   */
  private val unselectedDrawer: @Composable () -> Unit = {
    OptionGroupDrawer(
      requirementsMet = true,
      expanded = false,
      requiredDescription = "Required: Select 1",
      required = true,
      depth = 0,
      name = "Option Group 1",
      subOptionSummary = "Sub Option Summary",
      onClick = {},
    )
  }

  private val unselectedDrawerSurface: @Composable () -> Unit = {
    Surface { unselectedDrawer() }
  }

  /**
   * Only required = false differs from unselectedDrawer.
   */
  private val drawerNonRequired: @Composable () -> Unit = {
    OptionGroupDrawer(
      requirementsMet = true,
      expanded = false,
      requiredDescription = "Required: Select 1",
      required = false,
      depth = 0,
      name = "Option Group 1",
      subOptionSummary = "Sub Option Summary",
      onClick = {},
    )
  }

  private val drawerNonRequiredSurface: @Composable () -> Unit = {
    Surface { drawerNonRequired() }
  }

  /**
   * Only required = false differs from selectedDrawer, so the open group is shown without the
   * required marking.
   */
  private val selectedDrawerNonRequired: @Composable () -> Unit = {
    OptionGroupDrawer(
      requirementsMet = true,
      expanded = true,
      requiredDescription = "Required: Select 1",
      required = false,
      depth = 0,
      name = "Option Group 1",
      subOptionSummary = "Sub Option Summary",
      onClick = {},
    )
  }

  private val selectedDrawerNonRequiredSurface: @Composable () -> Unit = {
    Surface { selectedDrawerNonRequired() }
  }

  /**
   * requirementsMet = false while still expanded, showing an unmet requirement on an open group.
   */
  private val disabledDrawer: @Composable () -> Unit = {
    OptionGroupDrawer(
      requirementsMet = false,
      expanded = true,
      requiredDescription = "Required: Select 1",
      required = true,
      depth = 0,
      name = "Option Group 1",
      subOptionSummary = "Sub Option Summary",
      onClick = {},
    )
  }

  private val disabledDrawerSurface: @Composable () -> Unit = {
    Surface { disabledDrawer() }
  }

  @Composable
  internal fun checkIcon(
    tintColor: String,
  ) {
    // size(20.dp) is applied before padding, so the start padding of 8 comes out of the 20 dp box
    // and the vector is fitted into the remaining 12 by 20 dp.
    Image(
      imageVector = ImageVector.vectorResource(id = R.drawable.check_circle_fill),
      contentDescription = null,
      modifier = Modifier
        .size(20.dp)
        .padding(start = space8),
    )
  }
}
