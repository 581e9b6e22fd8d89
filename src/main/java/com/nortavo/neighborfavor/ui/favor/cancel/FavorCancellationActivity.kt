/*
 * Runs the screen where the user cancels a favor, identified by an id string passed in the
 * launching intent or restored from saved state. Each onStart fetches the cancellation data for
 * that id and hands it to a FavorCancellationAdapter. The adapter reports the chosen reason and
 * the comment text back through the listener callbacks, which store them in two fields and
 * re-evaluate the submit button. Submitting sends a plain cancel or a cancel with a reason and, on
 * success, returns to the main favors screen. All requests go into one composite subscription that
 * is cleared in onDestroy.
 */
package com.nortavo.neighborfavor.ui.favor.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellation
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellationReason
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.views.FavorButton

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class FavorCancellationActivity : ToolbarActivity(), FavorCancellationAdapterListener {

    companion object {
        private const val ARGUMENT_PRETTY_FAVOR = "prettyFavor"
        private const val TRACKING_CANCEL_DISMISSED = "tracking_cancel__dismissed"
        private const val TRACKING_CANCEL_SUBMIT = "tracking_cancel_submit__press"

        @JvmStatic
        fun newInstance(context: Context, favorId: String?): Intent {
            val intent = Intent(context, FavorCancellationActivity::class.java)
            intent.putExtra(ARGUMENT_PRETTY_FAVOR, favorId)

            return intent
        }
    }

    @BindView(R.id.activity_cancel_favor_recycler) lateinit var recyclerView: RecyclerView
    @BindView(R.id.activity_cancel_favor_submit) lateinit var submitButton: FavorButton

    @Inject lateinit var favorRepository: FavorRepository

    /**
     * Stays null until the user picks a reason row; while it is null, submit takes the branch
     * without a reason.
     */
    private var favorCancellationReason: FavorCancellationReason? = null
    /**
     * Holds the full text last reported by the comment row and stays null until the user types.
     */
    private var comment: String? = null

    /**
     * onStart and onSubmitClick both dereference this with !!, so a missing extra throws there
     * rather than in onCreate.
     */
    private var favorId: String? = null

    private val compositeSubscription: CompositeSubscription = CompositeSubscription()
    private val authorizedErrorHandler = AuthorizedErrorHandler(this)

    override fun getContentLayout(): Int = R.layout.activity_cancel_favor

    override val screenId: String
        get() = "tracking_cancel"

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(childView: View) {
        ButterKnife.bind(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarIndicatorClose()
        setTitleEnabled(false)

        // The button stays disabled until an adapter callback runs enableSubmitButton.
        submitButton.isEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The layout's comment field is the newer cancellation screen's; this screen's comment is a row of its list.
        findViewById<View>(R.id.cancel_favor_comments_layout).visibility = View.GONE

        // When the screen is recreated, the saved bundle is read instead of the intent.
        favorId = if (savedInstanceState == null) {
            intent.getStringExtra(ARGUMENT_PRETTY_FAVOR)
        } else {
            savedInstanceState.getString(ARGUMENT_PRETTY_FAVOR)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARGUMENT_PRETTY_FAVOR, favorId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> {
                analyticsEventManager.sendEvent(this, TRACKING_CANCEL_DISMISSED)
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onStart() {
        super.onStart()

        showProgress(true)

        // Runs on every onStart, so the reasons are fetched again each time the screen becomes
        // visible. Each subscription stays in the composite until onDestroy.
        compositeSubscription.add(favorRepository.fetchCancellation(favorId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cancellation -> present(cancellation) }) { throwable ->
                    showProgress(false)
                    authorizedErrorHandler.call(throwable)
                })
    }

    /**
     * A null result hides the progress and shows a toast, and any adapter already set stays in
     * place.
     */
    private fun present(cancellationSubject: FavorCancellation?) {
        showProgress(false)

        if (cancellationSubject != null) {
            val adapter = FavorCancellationAdapter(cancellationSubject, this)
            recyclerView.adapter = adapter
        } else {
            FavorLog.d("Error parsing favor cancellation")
            Toast.makeText(this, getString(R.string.error_loading_cancellation_reason), Toast.LENGTH_SHORT).show()
        }
    }

    @OnClick(R.id.activity_cancel_favor_submit)
    fun onSubmitClick() {
        showProgress(true)

        val eventMap = Bundle()
        // This local copy lets the compiler smart-cast the nullable field inside the branch.
        val reason = favorCancellationReason
        if (reason == null) {
            // The literal "NULL" marks in analytics that no reason was chosen.
            eventMap.putString("reason_id", "NULL")

            compositeSubscription.add(favorRepository.cancelFavor(favorId!!, comment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ prettyFavor -> onFavorCancelled(prettyFavor) }) { throwable -> onCancelFail(throwable) })
        } else {
            eventMap.putString("reason_id", reason.id)

            val cancellationReason = favorCancellationReason!!.reason

            // If parsing fails, the id sent stays 0. For example, the id "12" sends 12 and the id
            // "abc" sends 0, while the reason text is still sent.
            var favorCancelReasonId = 0
            try {
                val reasonIdString = favorCancellationReason!!.id
                favorCancelReasonId = Integer.parseInt(reasonIdString)
            } catch (e: Exception) {
            }

            compositeSubscription.add(favorRepository.cancelFavorWithReason(favorId!!, cancellationReason, comment, favorCancelReasonId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ prettyFavor -> onFavorCancelled(prettyFavor) }) { throwable -> onCancelFail(throwable) })
        }

        // The event is sent right after subscribing, before the outcome of the request is known.
        analyticsEventManager.sendEvent(this, TRACKING_CANCEL_SUBMIT, eventMap)
    }

    private fun onFavorCancelled(favor: PrettyFavor) {
        showProgress(false)
        val msg = getString(R.string.we_cancelled_your_favor, favor.title)
        Snackbar.make(recyclerView, msg, Snackbar.LENGTH_SHORT).show()
        goToMain()
    }

    private fun goToMain() {
        val intent = MainPagerActivity.newInstanceToFavors(this)
        // If MainPagerActivity is already in the task, the activities above it, this one included,
        // are removed and the existing instance gets the intent instead of a new one being
        // created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * This screen stays open with its selections kept, so the user can submit again.
     */
    private fun onCancelFail(throwable: Throwable) {
        showProgress(false)
        FavorLog.w(throwable, "Error cancelling favor")

        val msg = getString(R.string.error_cancelling_favor)
        Snackbar.make(recyclerView, msg, Snackbar.LENGTH_LONG).show()
    }

    override fun onReasonSelected(reason: FavorCancellationReason) {
        favorCancellationReason = reason
        enableSubmitButton()
    }

    override fun onCommentUpdated(comment: String) {
        this.comment = comment
        enableSubmitButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() unsubscribes every pending fetch and cancel but keeps the composite usable.
        compositeSubscription.clear()
    }

    /**
     * With no reason chosen, or a reason that does not require comments, the button is enabled
     * even if the comment is empty. With a reason that requires comments, a null or "" comment
     * keeps it disabled and "ok" enables it.
     */
    private fun enableSubmitButton() {
        val reason = favorCancellationReason
        if (reason == null || !reason.isRequiresComments) {
           submitButton.isEnabled = true
        } else {
            //comments are required. Enable only if has
            submitButton.isEnabled = !(TextUtils.isEmpty(comment))
        }
    }

}
