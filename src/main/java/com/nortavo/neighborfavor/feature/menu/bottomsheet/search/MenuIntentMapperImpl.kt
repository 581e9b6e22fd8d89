/*
 * Turns a menu request to show a warning into an Intent for NewWarningActivity.
 */
package com.nortavo.neighborfavor.feature.menu.bottomsheet.search

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.menu.ui.api.MenuIntentMapper
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity

class MenuIntentMapperImpl : MenuIntentMapper {
    override fun getNewWarningActivityIntent(
        context: Context,
        warning: Warning,
    ): Intent = NewWarningActivity.createNoContinue(context, warning)
}
