/*
 * Base activity that wraps each screen's content in a shared toolbar layout. onCreate inflates the
 * shell through ViewBinding, swaps the subclass layout into its stub, runs ButterKnife and the
 * subclass's inject on that content, and then makes the toolbar the support action bar. The
 * protected helpers change the title, the navigation icon, the action text, the elevation and the
 * logo, and switch between the content, an error layout and two progress bars. Both progress
 * helpers make the window ignore touches through the same flag. Home presses finish the activity.
 */
package com.nortavo.neighborfavor.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityToolbarBinding
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.base.ErrorHandler

/** Activity class which would handle base toolbar logic */
abstract class ToolbarActivity : BaseActivity() {

    /**
     * Assigned in onCreate; helpers called before that throw.
     */
    private lateinit var binding: ActivityToolbarBinding

    /**
     * Gives subclasses the page progress bar without access to the whole binding.
     */
    protected val progressBar: View
        get() = binding.pageContentProgressBar

    protected abstract fun getContentLayout(): Int
    protected abstract fun inject(childView : View)

    /**
     * Returns the same layout that inflateChildView puts into the stub.
     */
    override fun layoutId(): Int {
        return getContentLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using ViewBinding to inflate the layout like we do in our Fragments
        binding = ActivityToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The content must be inflated before ButterKnife.bind and inject, because the views they
        // look up exist only after this step.
        val childView = inflateChildView()

        ButterKnife.bind(this)
        inject(childView)

        setSupportActionBar(binding.toolbar)

        // Padding for the system insets is applied to the shell root, so subclass content does not
        // handle insets itself.
        setSystemInsetsPadding(binding.root)

        supportActionBar?.apply {
            setupHomeAsUp()
            setDisplayShowTitleEnabled(true)
        } ?: run {
            val exception = NullPointerException("ActionBar should not be null here.")
            FavorLog.wtf(exception, exception.message.orEmpty())
        }
    }

    /**
     * Override this if you are creating a ToolbarActivity inherited class and you need to mess with the
     * back button.
     */
    protected open fun ActionBar.setupHomeAsUp() {
        // Subclasses may override this to change or drop the back arrow; it runs only when an
        // action bar exists.
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setHomeAsUpIndicator(R.drawable.arrow_left_blue)
    }

    private fun inflateChildView(): View {
        // Inflate the Layout ID that comes from the inheriting classes
        binding.activityToolbarContainer.layoutResource = getContentLayout()
        // A ViewStub can be inflated only once, so this is called only from onCreate.
        return binding.activityToolbarContainer.inflate()
    }

    /**
     * Updates the toolbar title
     */
    fun setToolbarTitle(text: String?) {
        // A null text is shown as an empty title.
        supportActionBar?.title = text.orEmpty()
    }

    /**
     * Replaces default back arrow with the close one.
     * NB: Be aware that this action will trigger ToolbarActivity.onOptionsItemSelected where that checks if android.R.id.home is selected and
     * consume that event.
     */
    protected fun setToolbarIndicatorClose() {
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_x_close)
        }
    }

    protected fun setToolbarIndicatorBack() {
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.arrow_left_blue)
        }
    }

    /**
     * toggle toolbar title display and remove toolbar elevation if [enabled] is false
     * Don't separate both actions since elevation and missing title tend to be tied.
     * If differs, send also [ignoreAppBarElevation]
     */
    protected fun setTitleEnabled(enabled: Boolean) {
        // Same as passing false for ignoreAppBarElevation: hiding the title also flattens the app
        // bar.
        setTitleEnabled(enabled, false)
    }

    /**
     * toggle toolbar title display and remove toolbar elevation if [enabled] is false,
     * except when [ignoreAppBarElevation] is true
     */
    protected fun setTitleEnabled(enabled: Boolean, ignoreAppBarElevation: Boolean) {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(enabled)
            // Elevation is only ever removed here; turning the title back on does not restore it.
            if (!ignoreAppBarElevation && !enabled) {
                removeAppBarElevation()
            }
        }
    }

    protected fun removeAppBarElevation() {
        supportActionBar?.elevation = 0f
        binding.appbar.elevation = 0f
        // Clearing the outline provider removes the shadow that would still be drawn from the
        // outline after elevation is set to zero.
        binding.appbar.outlineProvider = null
    }

    protected fun showToolbarNavigation(show: Boolean) {
        supportActionBar?.apply {
            setHomeButtonEnabled(show)
            setDisplayHomeAsUpEnabled(show)
            setDisplayShowHomeEnabled(show)
        }
    }

    protected fun hideToolbar() {
        binding.toolbar.visibility = GONE
    }

    protected fun showToolbar() {
        binding.toolbar.visibility = VISIBLE
    }

    protected fun setToolbarTitleCenter(title: String?) {
        // The action bar title is cleared so it does not show next to the centered title.
        if (supportActionBar != null) supportActionBar!!.setTitle("")
        binding.toolbarCenterTitle.apply {
            text = title
            visibility = VISIBLE
        }
    }

    protected fun setTryAgainOnClickListener(listener: View.OnClickListener) {
        binding.toolbarContainerErrorLayout.tryAgain.setOnClickListener(listener)
    }

    protected fun setToolbarAction(
        action: String?,
        onClickListener: View.OnClickListener?,
    ) {
        // A text action and the image action are not shown together: this shows the text and hides
        // the image.
        binding.toolbarAction.apply {
            text = action.orEmpty()
            visibility = VISIBLE
            setTextColor(ContextCompat.getColor(this@ToolbarActivity, R.color.blue_primary))
            setOnClickListener(onClickListener)
        }
        binding.toolbarActionImage.visibility = GONE
    }

    protected fun setToolbarActionDisabled(action: String) {
        binding.toolbarAction.apply {
            text = action
            visibility = VISIBLE
            // Disabled is only a tinted color and a null click listener; the view stays visible.
            setTextColor(ContextCompat.getColor(this@ToolbarActivity, R.color.blue_tint_25))
            setOnClickListener(null)
        }
        binding.toolbarActionImage.visibility = GONE
    }

    protected fun showToolbarAction(show: Boolean) {
        if (show) {
            binding.toolbarAction.visibility = VISIBLE
        } else binding.toolbarAction.visibility = INVISIBLE
    }

    protected fun showFavorLogo() {
        // Title off with the elevation kept, then every other toolbar element hidden so only the
        // logo shows.
        setTitleEnabled(false, true)
        showToolbarNavigation(false)
        binding.apply {
            toolbarAction.visibility = GONE
            toolbarActionImage.visibility = GONE
            toolbarCenterTitle.visibility = GONE
            toolbarTitleLeft.visibility = GONE
            toolbarFavorLogo.visibility = VISIBLE
        }
    }

    fun showErrorScreen(throwable: Throwable?) {
        // ErrorHandler decides the wording: connection failures get the check-connection texts,
        // and anything else, null included, gets the generic ones.
        val isConnectionException = ErrorHandler.isConnectionException(throwable)
        if (isConnectionException) {
            binding.toolbarContainerErrorLayout.errorTitle.setText(R.string.connection_issue)
            binding.toolbarContainerErrorLayout.errorSubtitle.setText(R.string.check_connection_try_again)
        } else {
            binding.toolbarContainerErrorLayout.errorTitle.setText(R.string.an_error_occurred)
            binding.toolbarContainerErrorLayout.errorSubtitle.setText(R.string.generic_error_try_again)
        }
        // The content container is found by id, not through the binding, and hidden so that only
        // the error layout shows.
        findViewById<View>(R.id.toolbar_container).visibility = GONE
        binding.toolbarContainerErrorLayout.root.visibility = VISIBLE
    }

    fun hideErrorScreen() {
        findViewById<View>(R.id.toolbar_container).visibility = VISIBLE
        binding.toolbarContainerErrorLayout.root.visibility = GONE
    }

    open fun showProgress(show: Boolean) {
        binding.pageContentProgressBar.visibility = if (show) VISIBLE else GONE
        if (show) {
            // This flag is shared with showProgressFullScreen, so calling either one with false
            // makes the window take touches again.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    protected open fun showProgressFullScreen(show: Boolean) {
        // The elevation is set on every call so the full-screen bar draws above the toolbar and
        // the content.
        binding.fullScreenProgressBar.elevation =
            resources.getDimension(R.dimen.full_screen_progress_bar_elevation)
        binding.fullScreenProgressBar.visibility = if (show) VISIBLE else GONE
        if (show) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button, whether an arrow or a close icon, finishes the activity and
            // consumes the event.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** No screen attributes are reported by default. **/
    override suspend fun getScreenAttributes(): Bundle? = null
}
