/*
 * Reads four dp values from a Bundle under the companion keys and returns them as Compose
 * PaddingValues. Whoever builds the fragment arguments must store floats under these same keys. A
 * null bundle gives zero padding on every side.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings

class HomeNavFragmentPaddingsImpl : HomeNavFragmentPaddings {

    override fun getPaddingValues(arguments: Bundle?): PaddingValues {
        // Bundle.getFloat returns 0f for an absent key, so a missing key and a null bundle both
        // give 0 dp; for example, a bundle with only KEY_PADDING_TOP_DP = 16f yields top 16.dp and
        // 0.dp on every other side.
        val startDp: Float = arguments?.getFloat(KEY_PADDING_START_DP) ?: 0f
        val endDp: Float = arguments?.getFloat(KEY_PADDING_END_DP) ?: 0f
        val topDp: Float = arguments?.getFloat(KEY_PADDING_TOP_DP) ?: 0f
        val bottomDp: Float = arguments?.getFloat(KEY_PADDING_BOTTOM_DP) ?: 0f

        return PaddingValues(
            start = startDp.dp,
            top = topDp.dp,
            end = endDp.dp,
            bottom = bottomDp.dp
        )
    }

    companion object {
        /**
         * The keys' values equal their names; producers and this reader must use these constants
         * to match.
         */
        const val KEY_PADDING_START_DP: String = "KEY_PADDING_START_DP"
        const val KEY_PADDING_END_DP: String = "KEY_PADDING_END_DP"
        const val KEY_PADDING_TOP_DP: String = "KEY_PADDING_TOP_DP"
        const val KEY_PADDING_BOTTOM_DP: String = "KEY_PADDING_BOTTOM_DP"
    }
}
