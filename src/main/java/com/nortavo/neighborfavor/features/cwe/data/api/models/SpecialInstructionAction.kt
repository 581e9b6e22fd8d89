/*
 * Two-valued choice for special instructions: MAKE_RIGHT or NONE.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

enum class SpecialInstructionAction {
    MAKE_RIGHT,
    NONE
}
