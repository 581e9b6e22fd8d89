/*
 * Shows the linked-account status from the view model's UI state and runs the SSO link flow.
 * Tapping link asks the model for an intent built with an AppAuth AuthorizationService, and the
 * activity-result launcher starts it. The launcher's result goes to one of three model callbacks.
 * The service is created once per composition and disposed when this composable leaves. The action
 * state then picks a warning dialog, nothing, or the success case.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brivodor.delivery.shared.tools.compose.utils.rememberLambda
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import net.openid.appauth.AuthorizationService

@Composable
fun HebProfileSection(
    model: HebProfileSectionViewModel = viewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    val launcher = rememberLauncherForSsoAuthResult(
        model::onCreateAccountForSso,
        model::onVerifySsoUser,
        model::onUserAuthenticated,
    )

    // remember keeps one service across recompositions; the DisposableEffect keyed on the constant
    // true runs only once, so dispose happens exactly when the composable leaves composition.
    val authService = remember { AuthorizationService(context) }

    DisposableEffect(true) {
        onDispose { authService.dispose() }
    }

    // While loading, the status section is hidden, but the action-state dialog below still
    // renders.
    if (!state.loading) {
        HebAccountProfileStatus(
            state = state,
            onLinkRequest = rememberLambda {
                // If onSSOResult returns null, nothing is launched.
                model.onSSOResult(authService)?.let(launcher::launch)
            },
            onUnlinkRequest = { model.unlinkRequest() }
        )
    }

    when (val action = state.actionState) {
        is HebProfileLinkActionState.DialogWarning -> HebDialog(
            title = action.title.asString(),
            message = action.message.asString(),
            icon = action.icon,
            primaryAction = action.primaryAction,
            secondaryAction = action.secondaryAction,
        )

        is HebProfileLinkActionState.NoAction -> {}
        is HebProfileLinkActionState.SignInSuccess -> { model.consumeAction() }
    }
}
