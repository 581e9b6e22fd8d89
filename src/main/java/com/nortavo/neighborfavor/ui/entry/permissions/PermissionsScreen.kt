/*
 * Shows a screen that asks the user for location and notification permissions, then moves on to
 * LaunchActivity. PermissionsScreen reads two streams from the view model: a screen state that
 * decides which permission cells appear, and an action stream that drives side effects. An action
 * either starts the system request for several permissions, with the results going back to the
 * model, or starts the next activity and closes this one. Each permission toggle and the Continue
 * button only report to the model, which decides what happens next. If neither permission needs
 * asking, the content skips ahead without waiting for input.
 */
package com.nortavo.neighborfavor.ui.entry.permissions

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.extensions.activity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity

/**
 * Connects the view model to the UI. Only PermissionsScreenState.InitialState draws anything; any
 * other state leaves the screen empty while effects still run.
 */
@Composable
fun PermissionsScreen(
    modifier: Modifier = Modifier,
    model: RequestPermissionsViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // The launcher is registered during composition so that it exists before an AskPermissions
    // action calls launch. Its result, a map of permission name to granted flag, goes straight to
    // model::permissionsResults.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = model::permissionsResults
    )
    val state by model.permissionsScreenState.collectAsStateWithLifecycle()
    // Until the action flow emits, the initial value stands in, so the effect below first runs
    // with Empty.
    val actionState by model.permissionsActionStateState
        .collectAsStateWithLifecycle(initialValue = PermissionsActionState.Empty)
    // This is checked once each time the action changes. It starts as Empty, so no request or
    // navigation happens until the model sends an action.
    LaunchedEffect(actionState) {
        // LaunchedEffect compares keys with equals, so an action equal to the previous one does
        // not run the effect again.
        when (val action = actionState) {
            PermissionsActionState.Empty -> Unit
            is PermissionsActionState.AskPermissions -> launcher.launch(action.permissions)
            is PermissionsActionState.NextActivity -> startNextActivity(context)
        }
    }
    (state as? PermissionsScreenState.InitialState)?.let { initialState ->
        PermissionsContent(
            state = initialState,
            modifier = modifier,
            onContinue = model::onContinuePressed,
            onPermissionToggle = model::onPermissionToggleChange
        )
    }
}

/**
 * Lists a toggle cell for each permission the state says to ask for, with a divider above each
 * one.
 */
@Composable
private fun PermissionsContent(
    state: PermissionsScreenState.InitialState,
    modifier: Modifier = Modifier,
    onContinue: () -> Unit = {},
    onPermissionToggle: (PermissionId, Boolean) -> Unit
) {
    // Nothing left to ask for, so move straight on.
    if (!state.askLocationPermission && !state.askNotificationsPermission) {
        // This runs once after composing, and the screen below is still built in the same pass.
        val context = LocalContext.current
        // Keyed on Unit, this starts the next activity at most once while this branch stays in the
        // composition, even after recomposition.
        LaunchedEffect(Unit) { startNextActivity(context) }
    }
    // The cells are passed as the content slot, so they sit between the header and the Continue
    // button.
    BasePermissionScreen(modifier = modifier, onContinue = onContinue) {
        if (state.askLocationPermission) {
            // Draws a divider above the cell; the cells themselves have no bottom border.
            Line(
                modifier = Modifier.padding(horizontal = space16)
            )
            Permission(
                id = PermissionId.LOCATION,
                onToggle = onPermissionToggle
            )
        }
        if (state.askNotificationsPermission) {
            Line(modifier = Modifier.padding(horizontal = space16))
            Permission(
                id = PermissionId.NOTIFICATIONS,
                onToggle = onPermissionToggle
            )
        }
    }
}

/**
 * Lays out the header, the supplied content, a flexible spacer and a full-width Continue button in
 * a column that scrolls vertically. The whole page scrolls together when the permission text is
 * too long for the screen.
 */
@Composable
private fun BasePermissionScreen(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {

    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
    ) {
        Spacer(Modifier.height(space32))
        Header(Modifier.padding(space16))
        Spacer(Modifier.height(space16))
        // Runs in ColumnScope, so the caller's items stack in this column.
        content()
        // Takes the column's leftover height so that the button follows after it.
        Spacer(Modifier.weight(1f))
        // The label string is converted to upper case at runtime rather than stored in upper case.
        FavorButton(
            text = stringResource(R.string.ok_continue).uppercase(),
            onClick = onContinue,
            modifier = Modifier
                .padding(space16)
                .fillMaxWidth()
        )
    }
}

/**
 * Centered branding block: the favor image, a bold title and a short explanation, with fixed
 * spacing above and below.
 */
@Composable
private fun Header(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(space32))
        Image(
            painter = painterResource(R.drawable.circle_favor),
            contentDescription = stringResource(id = R.string.favor),
            modifier = Modifier
                .size(size = dimensionResource(R.dimen.size_80))
        )
        Spacer(
            Modifier.height(dimensionResource(R.dimen.space_24))
        )
        Text(
            text = stringResource(id = R.string.permissions_please),
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.h3.copy(fontWeight = FontWeight.ExtraBold),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(space8))
        Text(
            text = stringResource(id = R.string.customize_experience),
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.body,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(space32))
    }
}

/**
 * Used both for the NextActivity action and when no permission is left to ask. The new activity is
 * started first, and then the hosting activity is finished if the context resolves to one. If it
 * does not, the current activity stays on the back stack.
 */
private fun startNextActivity(
    context: Context
) {
    context.startActivity(LaunchActivity.newInstance(context = context))
    context.activity?.finish()
}

/**
 * A horizontal rule one dp high in the theme's tint color.
 */
@Composable
private fun Line(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(TuxedoTheme.colors.foregroundTint)
    )
}

/**
 * Picks the cell for the given id and binds that id into the callback, so each cell reports only a
 * Boolean. Any id without a matching branch draws nothing.
 */
@Composable
private fun Permission(
    id: PermissionId,
    modifier: Modifier = Modifier,
    onToggle: (PermissionId, Boolean) -> Unit
) {
    when (id) {
        // Location toggles report as PermissionId.LOCATION.
        PermissionId.LOCATION -> LocationPermissionCell(
            modifier = modifier,
            onToggle = { checked -> onToggle(PermissionId.LOCATION, checked) }
        )

        // Notification toggles report as PermissionId.NOTIFICATIONS.
        PermissionId.NOTIFICATIONS -> NotificationsPermissionCell(
            modifier = modifier,
            onToggle = { checked -> onToggle(PermissionId.NOTIFICATIONS, checked) }
        )

        else -> Unit
    }
}

@Composable
private fun NotificationsPermissionCell(
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit
) {
    // The test id lets UI tests find this cell.
    ComposableFavorCell(
        favorCell = permissionFavorCell(
            icon = R.drawable.ic_chat_blue,
            title = stringResource(R.string.push_notifications),
            body = stringResource(R.string.push_notifications_description)
        ),
        modifier = modifier
            .fillMaxWidth()
            .testId("notification-permission"),
        listener = FavorCellClickListener { action, _ ->
            val checked: Boolean = action?.actionData as? Boolean ?: false
            // The checked flag comes from the action's actionData. If the action is null or its
            // data is not a Boolean, the toggle is reported as false.
            onToggle(checked)
        }
    )
}

@Composable
private fun LocationPermissionCell(modifier: Modifier = Modifier, onToggle: (Boolean) -> Unit) {
    // Same as the notifications cell but with location text and icon. A missing or non-Boolean
    // actionData is likewise reported as false.
    ComposableFavorCell(
        favorCell = permissionFavorCell(
            icon = R.drawable.ic_pin_map,
            title = stringResource(R.string.current_location),
            body = stringResource(R.string.location_description)
        ),
        modifier = modifier
            .fillMaxWidth()
            .testId("location-permission"),
        listener = FavorCellClickListener { action, _ ->
            val checked: Boolean = action?.actionData as? Boolean ?: false
            // The result is forwarded to Permission, which adds PermissionId.LOCATION.
            onToggle(checked)
        }
    )
}


/**
 * Builds the shared cell model: an icon on the left, then the title and body, then a toggle on the
 * right. The toggle starts checked and enabled, so both permissions appear switched on until the
 * user turns one off. maxLines of Int.MAX_VALUE keeps the description from being cut off. The
 * bottom border is NONE because Line draws the dividers instead.
 */
private fun permissionFavorCell(
    @DrawableRes icon: Int,
    title: String,
    body: String
): FavorCell = FavorCell(
    leftOption = LeftOption.Icon(
        icon = icon
    ),
    mainContentOptions = MainContentOptions(
        titleOptions = TitleOptions(
            title = title
        ),
        bodyOptions = BodyOptions(
            body = body,
            maxLines = Int.MAX_VALUE
        )
    ),
    rightOption = RightOption.Toggle(
        initialCheckedState = true,
        isEnabled = true,
        clickAction = ClickAction()
    ),
    bottomBorderType = FavorCell.BottomBorderType.NONE
)
