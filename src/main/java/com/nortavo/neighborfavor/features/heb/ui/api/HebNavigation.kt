package com.nortavo.neighborfavor.features.heb.ui.api

import android.os.Bundle
import androidx.fragment.app.Fragment

interface HebNavigation {
    /**
     * The HEB tab's fragment; the bundle becomes its arguments.
     */
    fun getHebFragment(bundle: Bundle = Bundle()): Fragment
}
