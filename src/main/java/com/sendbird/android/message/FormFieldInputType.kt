package com.sendbird.android.message

/**
 * Defines the input type and format of fields in Form custom type.
 */
@Deprecated(
    "Form is no longer supported in Group Channel."
)
/**
 * value is the lowercase string form of each constant, e.g. PHONE as "phone".
 */
enum class FormFieldInputType(
    val value: String
) {
    TEXT("text"),
    PHONE("phone"),
    EMAIL("email"),
    PASSWORD("password");

    internal companion object
}
