/*
 * Shows the list of favors the presenter loads, page by page, with empty and error states, and
 * opens a detail, status or help screen when a row is tapped. Dagger injects the presenter, bus
 * and origin tracker, and ButterKnife binds the views. onViewCreated builds the adapter before
 * onActivityCreated binds the presenter and asks it for page one; the presenter then answers
 * through MyFavorsView. Scrolling to the last row posts a next-page fetch, which isLoading blocks
 * from repeating until endLoading. Bus events, and results sent back under request code 1, update
 * single rows in the adapter.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.repositories.favor.FavorUpdateEvent
import com.nortavo.neighborfavor.ui.CollapsibleToolbarFragment
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.MainPagerFragment
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.views.ScrollLayoutManager
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import javax.inject.Inject

class MyFavorsFragment : CollapsibleToolbarFragment(), MyFavorsView, FavorViewHolderListener, MainPagerFragment {
    companion object {
        /**
         * Extra key read from the result Intent of a launched screen to get an updated
         * PrettyFavor.
         */
        const val KEY_FAVOR = "key_favor"
        @JvmStatic
        fun create(): MyFavorsFragment {
            return MyFavorsFragment()
        }
    }

    @Inject
    lateinit var presenter: MyFavorsPresenter
    /**
     * Created in onViewCreated, so bus events, activity results and presenter callbacks must
     * arrive after the view exists.
     */
    lateinit var adapter: MyFavorsAdapter
    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var favorOriginTracker: FavorOriginTracker

    @BindView(R.id.my_favors_list) lateinit var recyclerView: RecyclerView
    @BindView(R.id.empty_view_title) lateinit var emptyTitle: TextView
    @BindView(R.id.empty_view_text) lateinit var emptyBody: TextView
    @BindView(R.id.empty_view_action) lateinit var emptyAction: TextView
    @BindView(R.id.my_favors_empty_group) lateinit var emptyGroup: Group
    private var fragmentListener: MyFavorsFragmentListener? = null
    private var unbinder: Unbinder? = null
    /**
     * True only when the host activity is ProfileHelpActivity; it decides the toolbar setup, the
     * adapter mode and where taps lead.
     */
    private var fromProfile = false

    /**
     * Blocks duplicate next-page requests: the scroll listener sets it, and only endLoading clears
     * it.
     */
    var isLoading = false

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_favors
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(childView: View) {
        unbinder = ButterKnife.bind(this, childView)
    }

    override val screenId: String
        get() = "my_favors"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the listener fails at attach, not later at the first back
        // press.
        fragmentListener = context as? MyFavorsFragmentListener
                ?: throw ClassCastException("Must implement MyFavorsFragmentListener")
        // The callback is tied to this fragment's lifecycle, so it only takes back presses while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removed before notifying, so the next back press goes to the dispatcher's other
                // handlers instead of this one.
                remove()
                fragmentListener?.onMyFavorsBackClicked()
            }
        })
        fromProfile = context is ProfileHelpActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bind must come first, because fetchFavors calls view.showProgress at once on the
        // presenter's lateinit view.
        presenter.bind(this)
        presenter.fetchFavors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AldabexSDK.getInstance().trackNavigation(NavigationType.PRODUCT, "my_favors")
        // In the profile host, nested scrolling on the list is switched off and a toolbar back
        // icon calls the same listener as system back.
        if (fromProfile) {
            expandToolbar(false, false)
            recyclerView.isNestedScrollingEnabled = false
            setToolbarIcon(R.drawable.ic_ab_back_blue) { fragmentListener?.onMyFavorsBackClicked() }
        }
        setToolbarTitle(R.string.my_favors)
        // The scroll listener in setFavors casts this layout manager to LinearLayoutManager.
        recyclerView.layoutManager = ScrollLayoutManager(activity)
        adapter = MyFavorsAdapter(this, fromProfile)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so update events reach the adapter only while
        // resumed.
        bus.register(this)
    }

    @Subscribe
    fun onFavorUpdateEvent(favorUpdateEvent: FavorUpdateEvent) {
        adapter.updateFavor(favorUpdateEvent.prettyFavor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every launch in onFavorClicked uses request code 1. Only an OK result with data holding
        // a PrettyFavor under KEY_FAVOR changes a row.
        if (1 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            val prettyFavor: PrettyFavor? = data.getParcelableExtra(KEY_FAVOR)
            prettyFavor?.let { adapter.updateFavor(prettyFavor) }
        }
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
        // Only hides views; once loading ends, setFavors, setEmptyView or showError make the right
        // ones visible.
        if (show) {
            recyclerView.visibility = View.GONE
            emptyGroup.visibility = View.GONE
        }
    }

    override fun setEmptyView() {
        emptyGroup.visibility = View.VISIBLE
        emptyTitle.text = getString(R.string.no_favors_title)
        emptyBody.text = getString(R.string.no_favors_detail)
        emptyAction.visibility = View.GONE

        analyticsEventManager.sendEvent(this, "empty__shown")
    }

    override fun setFavors(favors: List<PrettyFavor>) {
        recyclerView.visibility = View.VISIBLE
        emptyGroup.visibility = View.GONE
        // The cast relies on the caller passing a MutableList, as the presenter does.
        adapter.set(favors as MutableList<PrettyFavor>)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Downward scroll that shows the final row, e.g. position 19 of 20 items, starts
                // the next page. The adapter change and the fetch are posted so they run after the
                // current scroll pass.
                if (dy > 0) { //check for scroll down
                    if (!isLoading) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                            isLoading = true
                            recyclerView.post {
                                adapter.showLoadingView(true)
                                presenter.fetchNextPage()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Page numbers are logged as strings, e.g. page 2 and size 20 become "2" and "20".
     */
    override fun addFavors(favors: List<PrettyFavor>, page: Int, pageSize: Int) {
        val pageParams = Bundle()
        pageParams.putString("page_number", page.toString())
        pageParams.putString("page_size", pageSize.toString())
        analyticsEventManager.sendEvent(this, "page__loaded", pageParams)
        // Posted like the loading row, so rows are appended outside any ongoing layout or scroll
        // pass.
        recyclerView.post {
            (recyclerView.adapter as MyFavorsAdapter).add(favors)
        }
    }

    /**
     * The presenter calls this after a next-page success, after an error, and when there is no
     * next page. Each path frees the guard and hides the loading row.
     */
    override fun endLoading() {
        isLoading = false
        adapter.showLoadingView(false)
    }

    override fun showError() {
        emptyGroup.visibility = View.VISIBLE
        emptyTitle.text = getString(R.string.cant_load_favors)
        emptyBody.text = getString(R.string.error_loading_favors)
        emptyAction.visibility = View.VISIBLE
        // Retry starts again from page one, and showProgress hides this group while the fetch
        // runs.
        emptyAction.setOnClickListener { presenter.fetchFavors() }
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    override fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
        expandToolbar(true, true)
    }

    override fun onFavorClicked(prettyFavor: PrettyFavor) {
        // The tracker entry records whether the favor had a merchant, and if so which one.
        if (prettyFavor.merchant != null) {
            favorOriginTracker.setEntry(FavorOriginTracker.TrackingEntry.HISTORY, "reorder", "merchant")
            favorOriginTracker.setMerchantId(prettyFavor.merchant!!.merchantId)
        } else {
            favorOriginTracker.setEntry(FavorOriginTracker.TrackingEntry.HISTORY, "reorder", "custom")
        }

        val params = Bundle()
        params.putString("favor_id", prettyFavor.id)
        params.putString("stage", prettyFavor.stage)
        analyticsEventManager.sendEvent(this, "favor__press", params)

        // Profile host goes to help topics. Otherwise a returned favor, or a metaState other than
        // 0 or 3, opens order details, and anything else opens the status screen. For example,
        // metaState 3 and not returned opens FavorStatusActivity.
        if (fromProfile) {
            startActivitySlideRight(HelpTopicsActivity.createForFavor(requireContext(), prettyFavor.id,
                    prettyFavor.isReturned(), prettyFavor.metaState))
        } else {
            FavorLog.d("favor meta state ${prettyFavor.metaState}")
            if (prettyFavor.isReturned) {
                startActivitySlideRightForResult(OrderDetailsActivity.createWithReorder(requireActivity(), prettyFavor.id,
                        prettyFavor.title, true, prettyFavor.isReturned), 1)
            } else if (prettyFavor.metaState != 0 && prettyFavor.metaState != 3) {
                startActivitySlideRightForResult(OrderDetailsActivity.createWithReorder(requireActivity(), prettyFavor.id,
                        prettyFavor.title, true, prettyFavor.isReturned), 1)
            } else {
                val intent = FavorStatusActivity.create(activity, prettyFavor)
                startActivitySlideRightForResult(intent, 1)
            }

        }
    }

    /**
     * Host contract used by both system back and the toolbar back icon.
     */
    interface MyFavorsFragmentListener {
        fun onMyFavorsBackClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings; the bound fields must not be touched after this.
        unbinder?.unbind()
        unbinder = null
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
        // Cancels the presenter's pending requests, so no callbacks reach this fragment after
        // detach.
        presenter.unbind()
    }
}
