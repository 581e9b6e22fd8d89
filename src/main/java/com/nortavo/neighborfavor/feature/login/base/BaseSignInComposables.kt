/*
 * Shared Compose pieces for the sign-in screens. TopAppBarScreen gives a Scaffold with a centred
 * single-line title and a loading overlay. BaseSignInScreen takes the Scaffold's inner padding and
 * builds a column: a scrollable body (input field, Continue button, "or" separator, extra buttons)
 * and an optional terms footer. The email and password fields wrap FavorField, passing text
 * changes upward and showing an error whenever a StringModel is given. BiometricsSwitch has a
 * plain Boolean form and a deprecated StateFlow form that collects the flow and delegates to it.
 */
package com.nortavo.neighborfavor.feature.login.base

import android.text.InputType
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonText
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.TermsOfServiceAnnotations
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.TermsOfService
import com.nortavo.neighborfavor.views.ClearFocus
import com.nortavo.neighborfavor.views.FavorEditText
import com.nortavo.neighborfavor.views.FavorProgressBar

import kotlinx.coroutines.flow.StateFlow

/**
 * Screen frame whose title is cut with an ellipsis on one line, so long titles never wrap the bar;
 * the navigation icon and actions slots default to empty.
 */
@Composable
internal fun TopAppBarScreen(
    topAppBarTitle: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit) = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            val topAppBarColors =
                TopAppBarDefaults.mediumTopAppBarColors(containerColor = Theme.colors.backgroundPrimary)
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = topAppBarTitle,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = Theme.typography.h5
                    )
                },
                navigationIcon = navigationIcon,
                actions = actions,
                colors = topAppBarColors
            )
        }
    ) { innerPadding ->
        Box(contentAlignment = Alignment.TopStart) {
            // Content is drawn first and the progress bar second inside the same Box, so the bar
            // stacks above the content while isLoading is true.
            content(innerPadding)
            FavorProgressBar(visible = isLoading)
        }
    }
}

/**
 * Places content and then footer in one top-aligned column, so the footer follows the content
 * directly and is not pinned to the bottom.
 */
@Composable
internal fun BaseContinueScreen(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    footer: @Composable ColumnScope.() -> Unit = {},
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    content()
    footer()
}

/**
 * Stateless toggle: it shows isChecked and reports the requested value, and the caller must feed
 * the new value back for the switch to move.
 */
@Composable
internal fun BiometricsSwitch(
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    // clip comes before clickable so the ripple keeps the rounded corners, and padding comes after
    // it so the padded edges also respond to taps; tapping the row sends the inverse of isChecked.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(space8))
            .clickable { onCheckedChange(!isChecked) }
            .padding(horizontal = space8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(R.drawable.ic_fingerprint),
            contentDescription = stringResource(R.string.biometrics_login),
        )
        Spacer(Modifier.width(space8))
        // weight(1f) lets the label take all the spare width, which pushes the Switch to the row's
        // end edge.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.biometrics_login),
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.h5
        )
        // The Switch calls onCheckedChange itself, so the row and the switch report the same
        // change in two ways.
        Switch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Theme.colors.bluePrimary,
                checkedTrackColor = Theme.colors.blueTint08,
            )
        )
    }
}

/**
 * innerPadding from TopAppBarScreen is applied to the outer modifier so the body starts below the
 * top bar; the footer appears only when onTermsClick is non-null.
 */
@Composable
internal fun BaseSignInScreen(
    innerPadding: PaddingValues,
    isContinueEnabled: Boolean,
    inputField: @Composable () -> Unit,
    buttonsContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    onTermsClick: ((TermsOfServiceAnnotations) -> Unit)? = null,
    onClickContinue: () -> Unit,
) = BaseContinueScreen(
    content = {
        MainContent(
            isContinueEnabled = isContinueEnabled,
            inputField = inputField,
            buttonsContent = buttonsContent,
            onClickContinue = onClickContinue,
            modifier = Modifier.padding(horizontal = space16)
        )
    },
    modifier = modifier.padding(innerPadding),
    footer = {
        if (onTermsClick != null) {
            // Clicks on annotated parts of the terms text go straight to onTermsClick, which the
            // surrounding null check has already confirmed is set.
            TermsOfService(
                modifier = Modifier.padding(horizontal = space16),
                onTextClick = onTermsClick
            )
        }
    }
)

/**
 * The body scrolls vertically, so the buttons can still be reached on short screens or when the
 * keyboard takes space.
 */
@Composable
private fun MainContent(
    isContinueEnabled: Boolean,
    inputField: @Composable () -> Unit,
    buttonsContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    onClickContinue: () -> Unit,
) = Column(
    modifier = modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Spacer(Modifier.height(dimensionResource(R.dimen.space_24)))
    inputField()
    Spacer(Modifier.height(space16))
    ContinueButton(enabled = isContinueEnabled, onClick = onClickContinue)
    // The 24 vertical padding sets the gap both between the Continue button and the divider and
    // between the divider and the extra buttons.
    Separator(Modifier.padding(vertical = space24))
    buttonsContent()
}

/**
 * The two lines both have weight(1f), so they split whatever width the word does not use equally
 * and keep the word centred.
 */
@Composable
internal fun Separator(modifier: Modifier = Modifier) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    Line(modifier = Modifier.weight(1f))
    // lowercase() in Kotlin uses the invariant locale, so the word is lowercased the same way on
    // every device locale.
    Text(
        text = stringResource(R.string.or).lowercase(),
        modifier = Modifier.padding(horizontal = space16),
        style = Theme.typography.body.copy(
            color = Theme.colors.foregroundDisabled,
            fontWeight = FontWeight.SemiBold
        )
    )
    Line(modifier = Modifier.weight(1f))
}

/**
 * Has no width of its own; it needs a sizing modifier from the caller, such as the weight in
 * Separator, or it is zero wide.
 */
@Composable
private fun Line(modifier: Modifier = Modifier) = Box(
    modifier = modifier
        .height(1.dp)
        .background(Theme.colors.foregroundTint)
)

/**
 * icon is a drawable resource id that defaults to the left arrow; the accessibility label is
 * always the navigate-up string, whichever icon is used.
 */
@Composable
internal fun TopAppBarBackNavigationIcon(
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.arrow_left_blue,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(R.string.navigate_up)
        )
    }
}

/**
 * Text-style button that by default shows the help string, with 8 top and bottom content padding
 * so it fits inside a top bar's actions row.
 */
@Composable
internal fun HelpAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textResId: Int = R.string.help
) {
    FavorButton(
        onClick = onClick,
        modifier = modifier,
        colors = FavorButtonDefaults.textButtonColors(),
        contentPadding = FavorButtonDefaults.buttonContentPadding(topPadding = space8, bottomPadding = space8)
    ) {
        FavorButtonText(
            text = stringResource(textResId),
            fontWeight = FontWeight.SemiBold,
            style = FavorButtonDefaults.buttonTextStyle.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

/**
 * Collects the flow in a lifecycle-aware way, so each new value recomposes and is passed to the
 * Boolean overload.
 */
@Deprecated("")
@Composable
internal fun BiometricsSwitch(
    isChecked: StateFlow<Boolean>,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) = BiometricsSwitch(
    isChecked = isChecked.collectAsStateWithLifecycle().value,
    onCheckedChange = onCheckedChange,
    modifier = modifier
)

/**
 * Reports focus gains and losses through onFocusChanged using hasFocus, which is also true when a
 * child of the field holds focus.
 */
@Composable
internal fun EmailFavorField(
    email: String,
    model: StringModel?,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = { },
) {
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier
    // stays tied to the same object.
    val requester = remember { FocusRequester() }
    // The EmailAddress content type lets autofill services offer saved addresses. When model is
    // null, error is null and no error appears.
    FavorField(
        modifier = modifier
            .semantics { contentType = ContentType.EmailAddress }
            .focusRequester(requester)
            .onFocusChanged { focusState -> onFocusChanged(focusState.hasFocus) },
        title = stringResource(R.string.email),
        inputText = remember(email) { { email } },
        placeholder = stringResource(R.string.email_address),
        multiline = Multiline(false, size125),
        error = model?.asString(),
        onTextChanged = onTextChanged
    )
}

/**
 * Uses FavorField's content slot to hold the view-based FavorEditText, so FavorField supplies the
 * title and error and the edit text handles the input.
 */
@Composable
internal fun PasswordFavorField(
    password: String,
    model: StringModel?,
    onTextChanged: (String) -> Unit,
    clearEditTextFocus: ClearFocus,
    modifier: Modifier = Modifier,
    listener: TextView.OnEditorActionListener? = null,
) = FavorField(
    modifier = modifier,
    title = stringResource(R.string.password),
    error = model?.asString()
) {
    // hasError follows the same model that drives the FavorField error, so the edit text's error
    // look matches the message. The input type ORs the text class with the password variation to
    // mask input, and the "password" autofill hint lets autofill offer saved passwords.
    FavorEditText(
        text = password,
        hint = stringResource(R.string.password),
        listener = listener,
        autofillHints = arrayOf("password"),
        onTextChanged = onTextChanged,
        modifier = Modifier.imePadding(),
        hasError = model != null,
        inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT,
        focus = clearEditTextFocus
    )
}
