/*
 * Shows a help web page inside a WebView and lets the native screen and the page talk to each
 * other. HelpWebScreen turns the HelpWebViewState into a loader state and, only on Success, builds
 * HelpWebView with the session token. HelpWebView creates the WebView once, keeps it in remembered
 * state, and loads the URL with native headers. Effects keyed on that state attach the JavaScript
 * interface, hand the caller an executor for native actions, and push the unread-chat preview.
 * Back presses go to the page's own history while the page reports it can go back.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleStartEffect

import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.help.ui.components.states.HelpWebViewState
import com.nortavo.neighborfavor.features.help.ui.components.states.SupportChatViewState
import com.nortavo.neighborfavor.features.help.ui.impl.R
import com.nortavo.neighborfavor.features.help.ui.impl.icons.ArrowLeft
import com.nortavo.neighborfavor.features.help.ui.impl.icons.XClose
import com.nortavo.neighborfavor.features.help.ui.impl.web.models.HelpWebUiEvent
import com.nortavo.neighborfavor.tools.web.FavorJavascriptInterface

import org.json.JSONObject

@Composable
internal fun HelpWebScreen(
    state: HelpWebViewState,
    chatViewState: SupportChatViewState,
    url: String,
    appVersion: String,
    onEvent: (HelpWebUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    fji: FavorJavascriptInterface? = null,
    registerJsAction: ((executor: (HelpWebJsAction) -> Unit) -> Unit)? = null,
) {
    // Loading and Error count as "no web back", so the top bar shows the close icon until a
    // Success state says otherwise.
    val isWebBackEnabled = (state as? HelpWebViewState.Success)?.isWebBackEnabled ?: false

    Scaffold(
        modifier = modifier,
        topBar = { TopAppBar(isWebBackEnabled) },
    ) { padding ->
        FavorLoader(state.toLoadingEvent()) {
            if (state is HelpWebViewState.Success) {
                Column(modifier = Modifier.padding(padding)) {
                    // Only built on Success, because the token comes from that state.
                    HelpWebView(
                        url = url,
                        token = state.token,
                        appVersion = appVersion,
                        chatViewState = chatViewState,
                        onEvent = onEvent,
                        isWebBackEnabled = state.isWebBackEnabled,
                        fji = fji,
                        registerJsAction = registerJsAction,
                    )
                }
            }
        }
    }
}

@Composable
private fun TopAppBar(isWebBackEnabled: Boolean) {
    // Null outside an activity that owns a dispatcher; the button then does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The button fires the same dispatcher as system back, so the enabled BackHandler in
    // HelpWebView catches it first and sends the page back; otherwise back goes to outer handlers
    // and the screen closes.
    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = { dispatcher?.onBackPressed() },
                modifier = Modifier,
            ) {
                Icon(
                    imageVector = if (isWebBackEnabled) ArrowLeft else XClose,
                    contentDescription = stringResource(
                        if (isWebBackEnabled) R.string.help_navigate_up else R.string.help_close
                    ),
                    tint = Theme.colors.bluePrimary,
                )
            }
        },
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun HelpWebView(
    url: String,
    token: String,
    appVersion: String,
    chatViewState: SupportChatViewState,
    onEvent: (HelpWebUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    isWebBackEnabled: Boolean = false,
    fji: FavorJavascriptInterface? = null,
    registerJsAction: ((executor: (HelpWebJsAction) -> Unit) -> Unit)? = null,
) {
    // Holds the WebView that the AndroidView factory creates. Effects read it from here, and
    // setting it recomposes and restarts the keyed LifecycleStartEffect.
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    // Recomputed on each recomposition but read only by the loadUrl call in the factory, so a
    // later theme change does not resend the headers.
    val headers = getHeaders(token, appVersion, Theme.isDarkTheme)

    // Keyed on the WebView, so it first does real work once the factory has stored the view, and
    // reruns on every lifecycle start.
    LifecycleStartEffect(webViewState.value) {
        // Page scripts see the interface as the global object "Android" while the screen is
        // started.
        fji?.let { webViewState.value?.addJavascriptInterface(it, "Android") }

        // Hands the caller a way to run native actions inside the page
        webViewState.value?.let { webView ->
            registerJsAction?.invoke { action ->
                executeJavaScript(webView, action.toJavaScript())
            }
        }

        // Removes the interface on stop or when the key changes, so the page cannot reach it while
        // the screen is in the background.
        onStopOrDispose {
            webViewState.value?.removeJavascriptInterface("Android")
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                val container = FrameLayout(context)
                val webView = WebView(context)

                webView.settings.apply {
                    // JavaScript and DOM storage are needed for the page's scripts, including
                    // window.__FAVOR_IN_APP_HELP__, which the native calls below use.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = false
                    allowContentAccess = false
                    // Pinch zoom works without the on-screen zoom buttons.
                    displayZoomControls = false
                    builtInZoomControls = true
                    setSupportZoom(true)
                    // Together with overview mode, zooms out so the page's layout width fits the
                    // screen.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }

                webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                webView.isScrollbarFadingEnabled = true

                webView.webChromeClient = object : WebChromeClient() {
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?
                    ): Boolean {
                        // Returning true takes ownership of the callback, which the
                        // OnShowFileChooser handler must later complete. Returning false lets
                        // WebView cancel the chooser itself.
                        return if (filePathCallback != null) {
                            onEvent(HelpWebUiEvent.OnShowFileChooser(filePathCallback))
                            true
                        } else {
                            false
                        }
                    }
                }

                webView.webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Logs the page URL with the error code, which prints "null" when error is
                        // null. Nothing is shown to the user here.
                        Madera.w(TAG, "failed to load web view: $url", RuntimeException("error code: ${error?.errorCode}"))
                    }
                }

                webView.loadUrl(url, headers)
                webViewState.value = webView
                // Detach from a previous parent before adding to the new container
                if (webViewState.value?.parent != null) {
                    (webViewState.value?.parent as ViewGroup).removeView(webViewState.value)
                }
                container.addView(webViewState.value)
                container
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    // Only a successful chat state updates the page; on other states the page keeps whatever it
    // last got.
    if (chatViewState is SupportChatViewState.Success) {
        val chatViewState = chatViewState.supportChatState
        val isRead = !chatViewState.hasUnreadMsg
        val preview = chatViewState.body.asString()
        // Reruns only when read status or preview text changes. If the WebView is still null then,
        // nothing is sent until a key changes again.
        LaunchedEffect(isRead, preview) {
            webViewState.value?.let {
                setRecentMessage(webView = it, isRead = isRead, preview = preview)
            }
        }
    }

    // Enabled only while the page reports it has history. If the WebView is missing, the flag is
    // reported false, so the next back press goes to outer handlers.
    BackHandler(enabled = isWebBackEnabled) {
        webViewState.value?.let {
            executeJavaScript(it, "window.__FAVOR_IN_APP_HELP__.goBack();")
        } ?: onEvent(HelpWebUiEvent.OnBackEnabledChanged(false))
    }
}

private fun executeJavaScript(
    webView: WebView,
    javascript: String,
    callback: ValueCallback<String>? = null,
) {
    // Logs every script, including attached image data and chat previews.
    Madera.d(TAG, "executeJavaScript: $javascript")
    // Runs asynchronously in the current page; the optional callback gets the script's result as a
    // JSON string.
    webView.evaluateJavascript(javascript, callback)
}

/**
 * JSONObject.quote escapes and wraps the preview, so isRead=true with preview Hi "you" becomes
 * setRecentMessage(true, "Hi \"you\"").
 */
private fun setRecentMessage(webView: WebView, isRead: Boolean, preview: String) {
    executeJavaScript(
        webView, "window.__FAVOR_IN_APP_HELP__.setRecentMessage(%s, %s);".format(
            isRead, JSONObject.quote(preview)
        )
    )
}

/**
 * Sent only with the first loadUrl; booleans become text, e.g. dark mode off gives "is-dark" =
 * "false".
 */
private fun getHeaders(
    token: String,
    appVersion: String,
    isDarkMode: Boolean,
) = mapOf(
    "Native-Request" to "favor android",
    "Native-Token" to token,
    "app-version" to appVersion,
    "is-dark" to isDarkMode.toString(),
)

/**
 * Maps the screen state onto the shared loader; Error always uses the fixed help error text below.
 */
private fun HelpWebViewState.toLoadingEvent(): LoadingEvent = when (this) {
    is HelpWebViewState.Loading -> LoadingEvent.Loading
    is HelpWebViewState.Error -> LoadingEvent.Error(getLoadingErrorState())
    is HelpWebViewState.Success -> LoadingEvent.Success
}

/**
 * Title, message and retry-button text, in that order.
 */
private fun getLoadingErrorState() = LoaderErrorState(
    stringModel(R.string.help_web_error_title),
    stringModel(R.string.help_web_error_message),
    stringModel(R.string.help_web_try_again),
)

/**
 * Each action type needs a branch here to become a page call.
 */
private fun HelpWebJsAction.toJavaScript(): String = when (this) {
    is HelpWebJsAction.AttachSelectedImage -> buildImageAttachScript(base64Image)
}

/**
 * Puts the data inside single quotes as given, e.g. "abc" gives handleNativeImages(['abc']).
 */
private fun buildImageAttachScript(base64Image: String): String =
    "window.__FAVOR_IN_APP_HELP__.handleNativeImages(['%s']);".format(base64Image)

/**
 * Tag for every log line in this screen.
 */
private const val TAG = "HelpWebScreen"
