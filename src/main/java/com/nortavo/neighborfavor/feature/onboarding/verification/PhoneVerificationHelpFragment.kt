/*
 * Shows a bottom sheet of help options during phone verification, picking one of two menus from
 * launch arguments. newInstance writes two flags into the arguments bundle, onCreate reads them
 * back, and onCreateView renders a Compose tree that draws either the legacy menu or the new
 * sign-in menu. Each item passes its click to the hosting context, cast to one of two callback
 * interfaces, and then dismisses the sheet. If the context does not implement the interface that
 * menu uses, a click only closes the sheet.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.PhoneVerificationHelpCallback
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.SignInAction
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.SignInPhoneVerificationHelpCallback

class PhoneVerificationHelpFragment : BottomSheetDialogFragment() {

    /**
     * Looked up again on every access rather than cached. requireContext throws if the fragment is
     * not attached, and the safe cast gives null when the host does not implement this interface.
     */
    private val phoneVerificationCallback: PhoneVerificationHelpCallback?
        get() = requireContext() as? PhoneVerificationHelpCallback

    /**
     * Only the new sign-in menu reads this, just as only the legacy menu reads the other callback.
     */
    private val signInVerificationCallback: SignInPhoneVerificationHelpCallback?
        get() = requireContext() as? SignInPhoneVerificationHelpCallback

    /**
     * Stays false when no arguments are set, even though newInstance defaults it to true.
     */
    private var showCancelOption = false
    private var isNewSignInFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are kept when the fragment is recreated, so both flags are restored after a
        // configuration change. Bundle.getBoolean returns false for a missing key.
        arguments?.let {
            isNewSignInFlow = it.getBoolean(NEW_SIGN_IN)
            showCancelOption = it.getBoolean(SHOW_CANCEL_OPTION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // WRAP_CONTENT height lets the sheet size itself to its rows instead of filling the
        // screen.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContent {
            TuxedoTheme {
                MainContent()
            }
        }
    }

    @Composable
    private fun MainContent() = if (isNewSignInFlow) {
        NewSignInMenu(
            modifier = Modifier.background(color = TuxedoTheme.colors.backgroundRaised)
        )
    } else {
        LegacyMenu(
            modifier = Modifier.background(color = TuxedoTheme.colors.backgroundRaised)
        )
    }

    @Composable
    private fun LegacyMenu(modifier: Modifier = Modifier) = Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Legacy rows carry icons and call the legacy callback interface.
        MenuItem(
            text = stringResource(id = R.string.change_phone_number),
            modifier = Modifier.clickableBottomSheetItem {
                phoneVerificationCallback?.onChangePhoneNumberClicked()
            },
            iconRes = R.drawable.ic_change_phone_number
        )
        MenuItem(
            text = stringResource(id = R.string.resend_code),
            modifier = Modifier.clickableBottomSheetItem {
                phoneVerificationCallback?.onResendCodeClicked()
            },
            iconRes = R.drawable.ic_help_sms
        )
    }

    /**
     * Rows are centred in the new sign-in flow and left-aligned in the legacy flow, because the
     * isNewSignInFlow field is read here directly.
     */
    @Composable
    private fun MenuItem(text: String, modifier: Modifier = Modifier, iconRes: Int? = null) =
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(space16),
            horizontalArrangement = if (isNewSignInFlow) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no iconRes only the text is drawn; the new sign-in menu never passes an icon.
            // The icon has no content description, so accessibility services read only the row's
            // text.
            iconRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = space16),
                    contentScale = ContentScale.Fit
                )
            }
            Text(
                text = text,
                color = TuxedoTheme.colors.foregroundPrimary,
                style = TuxedoTheme.typography.h5
            )
        }

    @Composable
    private fun NewSignInMenu(modifier: Modifier = Modifier) = Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row sends a SignInAction value through one callback method, not a separate method
        // per option.
        MenuItem(
            text = stringResource(id = R.string.resend_code),
            modifier = Modifier.clickableBottomSheetItem {
                signInVerificationCallback?.onActionClicked(SignInAction.RESEND_CODE)
            }
        )
        MenuItem(
            text = stringResource(id = R.string.contact_support_lowercase),
            modifier = Modifier.clickableBottomSheetItem {
                signInVerificationCallback?.onActionClicked(SignInAction.SUPPORT)
            }
        )
        // The Cancel row depends on its flag. For example, newInstance(true) gives three rows and
        // newInstance(true, false) gives two.
        if (showCancelOption) {
            MenuItem(
                text = stringResource(id = R.string.cancel),
                modifier = Modifier.clickableBottomSheetItem {
                    signInVerificationCallback?.onActionClicked(SignInAction.CANCEL)
                }
            )
        }
    }

    // Runs the click action, then closes the bottom sheet.
    private fun Modifier.clickableBottomSheetItem(
        enabled: Boolean = true,
        onClickLabel: String? = null,
        role: Role? = null,
        onClick: () -> Unit
    ) = clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role
    ) {
        onClick()
        // Runs after onClick even when the callback was null, so every row closes the sheet.
        dismiss()
    }

    companion object {
        private const val NEW_SIGN_IN = "new_sign_in"
        private const val SHOW_CANCEL_OPTION = "show_cancel_option"

        /**
         * showCancelOption has no effect when isNewSignInFlow is false, because the legacy menu
         * never reads it.
         */
        fun newInstance(isNewSignInFlow: Boolean = false, showCancelOption: Boolean = true) =
            PhoneVerificationHelpFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(NEW_SIGN_IN, isNewSignInFlow)
                    putBoolean(SHOW_CANCEL_OPTION, showCancelOption)
                }
            }
    }
}
