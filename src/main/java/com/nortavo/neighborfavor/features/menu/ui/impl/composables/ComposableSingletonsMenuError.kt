/*
 * Defines shared composable lambdas for the menu's error and empty-search states: a retry label
 * for row content, content lambdas that show each state's component, and Surface lambdas that host
 * that content.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * The RowScope receiver lets it be placed as row content; the localized retry string is
 * upper-cased on each composition and drawn in the theme's backgroundPrimary colour with h5 style.
 */
@Suppress("ktlint:standard:property-naming")
internal val retryLabel: @Composable RowScope.() -> Unit =
  {
    Text(
      text =
        stringResource(R.string.retry).uppercase(),
      color = Theme.colors.backgroundPrimary,
      style = Theme.typography.h5,
    )
  }

/**
 * This is passed as the content of emptySearchSurface below.
 */
@Suppress("ktlint:standard:property-naming")
private val emptySearchContent: @Composable () -> Unit =
  {
    EmptyMenuSearchComponent("")
  }

@Suppress("ktlint:standard:property-naming")
private val emptySearchSurface: @Composable () -> Unit =
  {
    Surface(
      content =
        emptySearchContent,
    )
  }

/**
 * This is passed as the content of errorMenuSurface below.
 */
@Suppress("ktlint:standard:property-naming")
private val errorMenuContent: @Composable () -> Unit =
  {
    ErrorMenuComponent()
  }

@Suppress("ktlint:standard:property-naming")
private val errorMenuSurface: @Composable () -> Unit =
  {
    Surface(
      content =
        errorMenuContent,
    )
  }
