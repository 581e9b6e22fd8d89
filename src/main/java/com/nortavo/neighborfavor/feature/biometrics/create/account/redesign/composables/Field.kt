/*
 * Compose input rows for a create-account form: first and last name, mobile, email and password
 * fields, plus a password-strength meter. Each field holds no state of its own: the caller passes
 * the current value and a change callback, and edits come back through that callback. Most fields
 * put a FavorEditText inside a FavorField container, while the email field uses FavorField's own
 * text input. Every composable adds the same space16 horizontal and space8 vertical padding on top
 * of the caller's modifier.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables

import android.text.InputType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.views.FavorEditText
import com.nortavo.neighborfavor.views.PhoneNumberFormatTextWatcher

/**
 * The container title uses the full-name string while the hint asks for the first name;
 * LastNameField passes no title. The input type joins the text class with the capitalize-words
 * flag by bitwise or, so each typed word starts with a capital letter.
 */
@Composable
fun FirstNameField(
    firstName: String,
    onFirstNameChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    FavorField(modifier = modifier.padding(horizontal = space16, vertical = space8), title = stringResource(R.string.full_name)) {
        FavorEditText(
            text = firstName,
            hint = stringResource(R.string.first_name),
            onTextChanged = onFirstNameChange,
            autofillHints = arrayOf("name"),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        )
    }

}

/**
 * Differs from FirstNameField in having no container title and in using the "personFamilyName"
 * autofill hint.
 */
@Composable
fun LastNameField(
    lastName: String,
    onLastNameChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    FavorField(modifier = modifier.padding(horizontal = space16, vertical = space8)) {
        FavorEditText(
            text = lastName,
            hint = stringResource(R.string.last_name),
            onTextChanged = onLastNameChange,
            autofillHints = arrayOf("personFamilyName"),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        )
    }
}

/**
 * The enabled flag becomes the edit text's isEditable. The phone class input type, a resource
 * prefix and a PhoneNumberFormatTextWatcher are passed to the edit text along with the value.
 */
@Composable
fun MobileField(
    mobile: String,
    enabled: Boolean,
    onMobileChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    FavorField(modifier = modifier.padding(horizontal = space16, vertical = space8), title = stringResource(R.string.mobile)) {
        FavorEditText(
            text = mobile,
            hint = stringResource(R.string.mobile_number),
            onTextChanged = onMobileChange,
            prefix = stringResource(R.string.phone_number_prefix),
            autofillHints = arrayOf("phone"),
            inputType = InputType.TYPE_CLASS_PHONE,
            watcher = PhoneNumberFormatTextWatcher(),
            isEditable = enabled
        )
    }
}

/**
 * Renders a PasswordStrength model as a bar with its title beside it and its message underneath,
 * taking every text and colour from the model.
 */
@Composable
fun PasswordStrength(
    strength: PasswordStrength,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = space16, vertical = space8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bar is the only weighted child in the row, so it fills whatever width is left
            // once the title text has been measured.
            LinearProgressIndicator(
                progress = strength.fillPercent.toFloat() / 100F,
                modifier = Modifier
                    .weight(0.7F)
                    .width(dimensionResource(R.dimen.space_4))
                    .padding(horizontal = space8),
                color = Color(android.graphics.Color.parseColor(strength.foregroundColor)),
                trackColor = Color(android.graphics.Color.parseColor(strength.backgroundColor)),
                strokeCap = StrokeCap.Round
            )
            Text(
                text = strength.title,
                modifier = Modifier.padding(horizontal = space8),
                style = Theme.typography.body
            )
        }
        // The message sits below the bar row, aligned to the start and styled as a caption.
        Text(
            text = strength.message,
            modifier = Modifier.padding(horizontal = space8),
            style = Theme.typography.caption
        )
    }
}

@Composable
fun EmailField(
    email: String,
    enabled: Boolean,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the other fields, the value, placeholder and change callback go straight to
    // FavorField, and the value is handed over as a lambda.
    FavorField(
        modifier = modifier.padding(horizontal = space16, vertical = space8).semantics {
            // Tags the node with the email-address content type so autofill can offer saved
            // addresses.
            contentType = ContentType.EmailAddress
        },
        inputText = { email },
        title = stringResource(R.string.email),
        placeholder = stringResource(R.string.email_address),
        multiline = Multiline(isMultiline = false, multilineHeight = size125),
        onTextChanged = onEmailChange,
        enabled = enabled,
    )
}

/**
 * Joining the password variation with the text class gives a masked text password input; the
 * "password" autofill hint is set as well.
 */
@Composable
fun PasswordField(
    password: String,
    onPasswordChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    FavorField(modifier = modifier.padding(horizontal = space16, vertical = space8), title = stringResource(R.string.create_password)) {
        FavorEditText(
            text = password,
            hint = stringResource(R.string.password),
            onTextChanged = onPasswordChange,
            autofillHints = arrayOf("password"),
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT,
        )
    }
}
