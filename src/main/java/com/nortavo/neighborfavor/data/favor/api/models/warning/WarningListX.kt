package com.nortavo.neighborfavor.data.favor.api.models.warning

/**
 * Property form of [getGroceryWarning].
 */
val List<Warning>.groceryWarning: WarningMetaResponse.GroceryWarningMetaResponse?
    get() = getGroceryWarning()
