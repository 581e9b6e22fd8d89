/*
 * Marks a sheet change as auto or manual, and origin holds its string form.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

enum class BottomSheetChangeOrigin(val origin: String) {
    AUTO("auto"),
    MANUAL("manual")
}
