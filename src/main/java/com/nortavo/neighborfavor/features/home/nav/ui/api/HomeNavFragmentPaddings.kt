/*
 * Turns optional fragment arguments into Compose padding for home navigation content.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues

interface HomeNavFragmentPaddings {
    fun getPaddingValues(arguments: Bundle?): PaddingValues
}
