/*
 * Lays out the menu screen in the app theme: a toolbar on top, a cart button at the end, and the
 * menu body, with a dismissable dialog whenever a pending action is passed in. MenuScaffold keeps
 * no state of its own: it takes every value from its caller and sends user events to the callbacks
 * in MenuScreenBehaviors. Pending actions go to MenuErrorDialog, which either builds a generic
 * warning or passes cart load results to CartStateWarning. CartStateWarning picks a title and
 * message for each result and hands them to CartStateDialog. Every dialog calls the same
 * onWarningDismissed callback, so clearing the action is left to the caller.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.cart.data.api.LoadCartResult
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.components.CartFab
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuAction
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.toolbar.MenuToolbar
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState

/**
 * The cart button appears only when cartSize is above zero and menuState is neither Loading nor
 * Error. For example, a cartSize of 3 in a loaded state shows the badge "3", while a cartSize of 0
 * shows no button in any state.
 */
@Composable
internal fun MenuScaffold(
    menuState: MenuState,
    menuData: MenuData,
    menuHeaderState: MerchantHeaderState,
    showSearch: Boolean,
    action: MenuAction?,
    listState: LazyListState,
    menuScreenBehaviors: MenuScreenBehaviors,
    announcementState: AnnouncementState,
    modifier: Modifier = Modifier,
) {
  Theme {
    Scaffold(
        modifier = modifier.testId(id = "Menu_Screen"),
        topBar = {
          MenuToolbar(
              state = menuState,
              behaviors = menuScreenBehaviors,
              isExpanded = showSearch,
              onSearchClick = menuScreenBehaviors.onSearchClicked,
              onBackClick = menuScreenBehaviors.onBackPressed)
        },
        floatingActionButton = {
          val isCartVisible = menuData.cartSize > 0
          if (menuState !is MenuState.Loading && menuState !is MenuState.Error) if (isCartVisible)
              CartFab(
                  badgeText = menuData.cartSize.toString(),
                  iconRes = R.drawable.ic_cart,
                  onClick = menuScreenBehaviors.onCartClicked)
        },
        floatingActionButtonPosition = FabPosition.End,
        content = { paddingValues ->
          if (action != null) {
            // The dialog is composed only while action is non-null. It stays on screen across
            // recompositions until the caller clears action, typically in response to
            // onWarningDismissed.
            MenuErrorDialog(
                action = action,
                onDismissDialog = menuScreenBehaviors.onWarningDismissed,
            )
          }
          MenuScreen(
              paddingValues = paddingValues,
              menuState = menuState,
              menuHeaderState = menuHeaderState,
              menuData = menuData,
              menuScreenBehaviors = menuScreenBehaviors,
              announcementState = announcementState,
              listState = listState)
        })
  }
}

@Composable
internal fun MenuErrorDialog(action: MenuAction, onDismissDialog: () -> Unit, modifier: Modifier = Modifier) {
  // Any MenuAction other than these two cases composes nothing, so no dialog appears for it.
  when (action) {
    is MenuAction.ShowCartState -> {
      CartStateWarning(
        loadCartResult = action.loadCartResult,
        onDismissDialog = onDismissDialog,
        modifier = modifier,
      )
    }
    is MenuAction.ShowWarning -> {
      // A null title or message falls back to generic string resources, so a warning carrying
      // neither still shows readable text.
      val title = action.title?.asString() ?: stringResource(R.string.whoops)
      val body = action.message?.asString() ?: stringResource(R.string.something_went_wrong)
      FavorDialog(
          title = title,
          body = body,
          modifier = modifier.testId("Favor_Dialog"),
          primaryButton = {
            PrimaryDialogButton(
                text = stringResource(R.string.dismiss),
                modifier = Modifier.testId("dismiss_dialog"),
                onClick = onDismissDialog)
          })
    }
    else -> Unit
  }
}

@Composable
private fun CartStateWarning(
  loadCartResult: LoadCartResult,
  onDismissDialog: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Every LoadCartResult case must be handled here because the when is exhaustive. Success draws
  // no dialog, and each other case draws exactly one.
  when (loadCartResult) {
    LoadCartResult.Success -> Unit
    // The three menu-change cases share the updated_menu title and differ only in the body text.
    LoadCartResult.ShowHasItemsMissingMessage -> {
      val message = stringResource(R.string.menu_items_unavailable_description)
      val title = stringResource(R.string.updated_menu)
      CartStateDialog(
        title = title,
        message = message,
        onDismissDialog = onDismissDialog,
        modifier = modifier,
      )
    }

    LoadCartResult.ShowHasUpdatedRequirementsMessage -> {
      val message = stringResource(R.string.menu_items_updated_description)
      val title = stringResource(R.string.updated_menu)
      CartStateDialog(
        title = title,
        message = message,
        onDismissDialog = onDismissDialog,
        modifier = modifier,
      )
    }

    is LoadCartResult.Error -> {
      // Unlike the menu-change cases, a load error uses its own title resource.
      val message = stringResource(R.string.menu_cart_load_error_description)
      val title = stringResource(R.string.menu_cart_load_error_title)
      CartStateDialog(
        title = title,
        message = message,
        onDismissDialog = onDismissDialog,
        modifier = modifier,
      )
    }

    LoadCartResult.ShowMenuUpdatedMessage -> {
      val message = stringResource(R.string.updated_menu_description)
      val title = stringResource(R.string.updated_menu)
      CartStateDialog(
        title = title,
        message = message,
        onDismissDialog = onDismissDialog,
        modifier = modifier,
      )
    }

    is LoadCartResult.ShowHEBCartTransferMessage -> {
      // This is the only case that takes its text from the result itself rather than from string
      // resources.
      CartStateDialog(
        title = loadCartResult.title,
        message = loadCartResult.description,
        onDismissDialog = onDismissDialog,
        modifier = modifier,
      )
    }
  }
}

@Composable
private fun CartStateDialog(
  title: String,
  message: String,
  onDismissDialog: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The test ids match the ones used by the ShowWarning dialog, so tests can find either dialog
  // and its single dismiss button by the same ids.
  FavorDialog(
      title = title,
      body = message,
      modifier = modifier.testId(id = "Favor_Dialog"),
      primaryButton = {
        PrimaryDialogButton(
            text = stringResource(R.string.dismiss),
            modifier = Modifier.testId(id = "dismiss_dialog"),
            onClick = onDismissDialog)
      })
}
