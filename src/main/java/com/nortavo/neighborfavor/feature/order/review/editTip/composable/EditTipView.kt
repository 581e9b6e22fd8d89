/*
 * Renders the edit-tip screen: a top bar with Cancel and Save, then a scrolling column with the
 * runner's avatar, name, detail text and a currency input field. Data comes in only through
 * EditTipScreenState, and user intent goes out only as EditTipAction values passed to onAction.
 * The typed amount is kept in local state inside the content composable, so the caller hears about
 * the amount only through OnValueCommitted. The Scaffold's content insets include the on-screen
 * keyboard, so the content stays above the keyboard.
 */
package com.nortavo.neighborfavor.feature.order.review.editTip.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.tip.ui.api.model.EditTipScreenState
import com.nortavo.neighborfavor.features.tip.ui.components.CurrencyInputField

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTipView(
    state: EditTipScreenState,
    onAction: (EditTipAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read during composition so the Save callback below can clear focus later, outside
    // composition.
    val focusManager = LocalFocusManager.current
    // Keyboard insets plus an 8dp bottom gap. The Scaffold folds these into the PaddingValues
    // handed to the content, so the padding grows while the keyboard is open.
    val contentWindowInsets = WindowInsets.ime.add(WindowInsets(bottom = 8.dp))

    // On Save, focus is cleared before OnSaveClick is sent, so the input field has lost focus by
    // the time the action is handled. Cancel sends its action with no focus change.
    Scaffold(
        modifier = modifier,
        topBar = {
            EditTipAppBar(
                onSaveClick = {
                    focusManager.clearFocus()
                    onAction(EditTipAction.OnSaveClick)
                },
                onCancelClick = {
                    onAction(EditTipAction.OnCancelClick)
                },
            )
        },
        contentWindowInsets = contentWindowInsets
    ) { values ->
        EditTipContentAndField(
            state = state,
            onAction = onAction,
            values = values,
        )
    }
}

/**
 * The values parameter is the Scaffold's inner padding, which already includes the keyboard
 * insets.
 */
@Composable
private fun EditTipContentAndField(
    state: EditTipScreenState,
    onAction: (EditTipAction) -> Unit,
    values: PaddingValues,
) {
    // The remember call has no key, so the text is seeded once from currentTipValue.toString(). A
    // later change to state.currentTipValue does not reset what the field shows while this
    // composable stays in composition.
    val tipAmount = remember { mutableStateOf(state.currentTipValue.toString()) }
    // Padding is applied before verticalScroll, so the scrolling area sits inside the Scaffold and
    // keyboard padding rather than under them.
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null imageUrl is passed through, and the loader then shows its blank avatar.
        ImageLoader(imageUrl = state.staticValues.imageUrl)

        // Modifier.padding on an empty Spacer adds space32 on every side, so the vertical gap is
        // twice space32.
        Spacer(modifier = Modifier.padding(space32))

        Text(
            modifier = Modifier
                .padding(horizontal = space16)
                .testId("custom_tip_title"),
            text = state.staticValues.runnerName,
            textAlign = TextAlign.Center,
            style = Theme.typography.h3,
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.ExtraBold,
        )


        // As above, the gap here is twice space8.
        Spacer(modifier = Modifier.padding(space8))

        Text(
            modifier = Modifier
                .padding(horizontal = space16)
                .testId("custom_tip_description"),
            text = state.staticValues.detail,
            textAlign = TextAlign.Center,
            style = Theme.typography.body,
            color = Theme.colors.foregroundPrimary,
        )

        // The field's own align(BottomCenter) overrides this Box's TopStart content alignment.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // inputText is passed as a lambda so the field reads tipAmount itself when it needs it.
            CurrencyInputField(
                title = state.staticValues.disclaimer,
                inputText = { tipAmount.value },
                requestFocus = true,
                onTextChanged = { tipAmount.value = it },
                onValueCommitted = { onAction(EditTipAction.OnValueCommitted(it)) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(space16),
            )
        }
    }
}

@Composable
private fun ImageLoader(imageUrl: String?, modifier: Modifier = Modifier) {
    // ImageServiceUtil.buildPNG is applied only when the URL is non-null. A null URL gives null
    // request data, which the placeholder and error painters cover with the same blank avatar. The
    // size is already square, so aspectRatio(1f) changes nothing, and Crop fills that square.
    AsyncImage(
        model = ImageRequest.Builder(
            LocalContext.current
        ).data(imageUrl?.let { ImageServiceUtil.buildPNG(it) })
            .crossfade(true).build(),
        contentDescription = null,
        modifier = modifier
            .size(96.dp)
            .aspectRatio(1f),
        placeholder = painterResource(R.drawable.ic_avatar_blank),
        error = painterResource(R.drawable.ic_avatar_blank),
        contentScale = ContentScale.Crop
    )
}

/**
 * The app bar has an empty title, Cancel in the navigation slot and Save in the actions slot. Both
 * are plain Text elements made clickable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditTipAppBar(
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In each button, clickable comes before padding(space16), so the tap target includes the
    // padding around the label, not just the text.
    TopAppBar(
        modifier = modifier
            .fillMaxWidth(),
        title = {},
        navigationIcon = {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .clickable(
                        onClick = onCancelClick
                    )
                    .padding(space16)
                    .testId("custom_tip_cancel_button"),
                color = Theme.colors.bluePrimary,
                fontWeight = FontWeight.Bold,
                style = Theme.typography.h5,
            )
        },
        actions = {
            Text(
                text = stringResource(R.string.save),
                modifier = Modifier
                    .clickable(
                        onClick = onSaveClick
                    )
                    .padding(space16)
                    .testId("custom_tip_save_button"),
                color = Theme.colors.bluePrimary,
                fontWeight = FontWeight.Bold,
                style = Theme.typography.h5,
            )
        },
    )
}
