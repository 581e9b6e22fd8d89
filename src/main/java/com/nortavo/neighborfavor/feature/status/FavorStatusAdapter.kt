/*
 * Feeds a ViewPager with one fragment page per entry in the favor's status list, choosing the
 * fragment class from each status's scene. setPrettyFavor stores the favor and triggers a refresh.
 * Because getItemPosition always returns POSITION_NONE, each refresh discards existing pages and
 * rebuilds them from the new favor.
 */
package com.nortavo.neighborfavor.feature.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.model.favor.FavorScene
import com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment
import com.nortavo.neighborfavor.ui.favor.FavorStatusFragment
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment

class FavorStatusAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * getItem and getPageTitle throw if they are called before setPrettyFavor; only getCount
     * checks for that.
     */
    private lateinit var prettyFavor: PrettyFavor

    fun setPrettyFavor(prettyFavor: PrettyFavor) {
        this.prettyFavor = prettyFavor

        notifyDataSetChanged()
    }

    /**
     * Example: with statuses whose scenes are [CANCELLED, PAY], page 0 is a FavorCancelledFragment
     * and page 1 is a PayFavorFragment. Every scene not listed here falls through to
     * FavorStatusFragment.
     */
    override fun getItem(i: Int): Fragment {
        val status = prettyFavor.favorStatuses[i]
        when (status.getScene()) {
            FavorScene.CANCELLED -> return FavorCancelledFragment.newInstance(status, prettyFavor.id, prettyFavor.title)
            FavorScene.PAY -> return PayFavorFragment.create(prettyFavor)
            FavorScene.RATE -> return RateLeadingIndicatorFragment.create(prettyFavor.id, false)
            else -> return FavorStatusFragment.newInstance(prettyFavor, status)
        }
    }

    override fun getCount(): Int {
        // Returns 0 pages until a favor has been set, so the pager requests nothing before then.
        return if (::prettyFavor.isInitialized) prettyFavor.favorStatuses.size else 0
    }

    override fun getPageTitle(i: Int): CharSequence? {
        return prettyFavor.favorStatuses[i].title
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
