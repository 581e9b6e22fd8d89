/*
 * Shows a web page in a WebView once a token has been obtained, and sends that token as request
 * headers. onCreate reads the target URL, sets up the WebView and binds the presenter, then asks
 * it for a token. The presenter answers through onSuccessfulTokenExchange, which loads the page,
 * or through onError, which shows the error group; the refresh icon repeats the request. A
 * navigation to a URL containing "mobileexit" opens the main pager, and Back walks the web history
 * before finishing.
 */
package com.nortavo.neighborfavor.ui.order.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.constraintlayout.widget.Group

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.utils.WarningUtil

import javax.inject.Inject

class WebMenuActivity : ToolbarActivity(), WebMenuView {

    @BindView(R.id.refresh_icon)
    lateinit var refreshButton: ImageView

    @BindView(R.id.menu_web_view)
    lateinit var webView: WebView

    @BindView(R.id.error_group)
    lateinit var errorGroup: Group

    @Inject
    lateinit var presenter: WebMenuPresenter
    private lateinit var url: String

    override fun getContentLayout(): Int {
        return R.layout.activity_menu_web_view
    }

    override fun inject(injector: SessionComponent) {
        injector.inject(this)
    }

    companion object {

        fun create(context: Context, url: String) =
                Intent(context, WebMenuActivity::class.java).apply {
                    // The "url" key must match the one read back in onCreate.
                    putExtra("url", url)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so url is always set before any token callback
        // can use it.
        url = intent.getStringExtra("url") ?: ""
        // The loaded page relies on script execution and DOM storage, so both are switched on
        // here.
        with(webView.settings) {
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the string "null", which never matches. The navigation is
                // not cancelled because the superclass result is still returned.
                if (request?.url.toString().contains("mobileexit")) {
                    onOrderPlaced()
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // The presenter's view is lateinit, so bind must run before exchangeToken.
        presenter.bind(this)
        setTitleEnabled(false)
        presenter.exchangeToken()
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume, and each tap starts a new token exchange.
        refreshButton.setOnClickListener {
            presenter.exchangeToken()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding cancels a pending exchange so that no callback reaches this destroyed
        // activity.
        presenter.unbind()
    }

    override fun onSuccessfulTokenExchange(token: String) {
        errorGroup.visibility = View.GONE
        // These headers go only with this loadUrl call.
        val headers = mapOf("Native-Request" to "favor android", "Native-Token" to token)
        webView.loadUrl(url, headers)
    }

    override fun onError(error: Throwable) {
        Snackbar.make(errorGroup, WarningUtil.getGenericMessageFromException(error, this),
                Snackbar.LENGTH_LONG).show()
        errorGroup.visibility = View.VISIBLE
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun onBackPressed() {
        // Back first steps through the page history. Only when no history is left does it finish
        // with RESULT_OK.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    fun onOrderPlaced() {
        val i = MainPagerActivity.newInstanceToFavors(this)
        // CLEAR_TOP removes any activities stacked above an existing main pager, including this
        // one.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivitySlideUp(i)
    }

    override fun inject(view: View) {}

}
