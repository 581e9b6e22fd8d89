/*
 * Declares one contract: build an Android Intent for a given Warning, using the caller's Context.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

interface MenuIntentMapper {

    fun getNewWarningActivityIntent(context: Context, warning: Warning): Intent
}
