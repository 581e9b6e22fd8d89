/*
 * Supplies the screen's fragment by delegating to HebFragment.create, which stores the bundle as
 * that fragment's arguments.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.nortavo.neighborfavor.features.heb.ui.api.HebNavigation

/**
 * Implementation of [HebNavigation]
 */
class HebNavigationImpl : HebNavigation {

    override fun getHebFragment(bundle: Bundle): Fragment {
        return HebFragment.create(bundle)
    }
}
