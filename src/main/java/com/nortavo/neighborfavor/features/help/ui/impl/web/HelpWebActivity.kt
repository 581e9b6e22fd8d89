/*
 * Hosts the help web page in a Compose screen and bridges it to native code. onCreate builds the
 * page address, optionally tagged with a favor id, and starts the support chat fetch only when
 * that id is present. The page reaches native code through the JavaScript interface, whose calls
 * are moved onto the UI thread. Native code reaches the page through the executor the screen
 * registers. File choosing goes through the image picker, which reads the picked image and passes
 * it to the page as Base64 text.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.webkit.ValueCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler
import com.nortavo.neighborfavor.features.help.data.api.models.ChatType
import com.nortavo.neighborfavor.features.help.data.api.models.InAppHelpConfig
import com.nortavo.neighborfavor.features.help.data.api.models.NavigatePayload
import com.nortavo.neighborfavor.features.help.data.api.models.Page
import com.nortavo.neighborfavor.features.help.ui.impl.web.models.HelpWebUiEvent
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData
import com.nortavo.neighborfavor.tools.web.FavorJavascriptInterface
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * In-app help: the help web app at [InAppHelpConfig.baseUrl], opened with a bearer token from
 * [HelpWebViewModel]. The page talks back through the "Android" JavaScript interface.
 */
@AndroidEntryPoint
class HelpWebActivity : Hilt_HelpWebActivity() {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var buildConfig: AppBuildConfigData

    @Inject
    lateinit var inAppHelpConfig: InAppHelpConfig

    @Inject
    lateinit var chatDestinationHandler: ChatDestinationHandler

    private val viewModel: HelpWebViewModel by viewModels()

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var jsActionExecutor: ((HelpWebJsAction) -> Unit)? = null

    /**
     * Whenever a chooser callback is pending, it is answered with null and cleared; the picked
     * image instead reaches the page as a Base64 string with no line breaks, through the
     * registered executor. A cancelled pick (null uri) or a missing executor sends nothing. The
     * whole file is read into memory.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        uri?.let { contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } }
            ?.let { bytes -> jsActionExecutor?.invoke(HelpWebJsAction.AttachSelectedImage(Base64.encodeToString(bytes, Base64.NO_WRAP))) }
    }

    private val javascriptInterface = object : FavorJavascriptInterface() {
        override fun showBackButton(shouldShow: Boolean) {
            // WebView JavaScript interface calls arrive off the main thread, so state changes are
            // posted to the UI thread.
            runOnUiThread { viewModel.setWebBackEnabled(shouldShow) }
        }

        override fun title(title: String) = Unit

        override fun pageName(title: String) = Unit

        override fun displayModal(warningsJson: String) = Unit

        override fun navigateNative(destination: String) {
            // A payload that parses to null is ignored. Otherwise navigation is posted to the UI
            // thread, because it starts activities or finishes this one.
            val payload = moshi.adapter(NavigatePayload::class.java).fromJson(destination) ?: return
            runOnUiThread { navigate(payload) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val favorId = intent.getStringExtra(KEY_FAVOR_ID)
        val url = favorId?.let {
            // Example: favor id 42 adds the query parameter favor_id=42 to the base URL. Without
            // an id, the base URL is used unchanged.
            Uri.parse(inAppHelpConfig.baseUrl).buildUpon().appendQueryParameter("favor_id", it).build().toString()
        } ?: inAppHelpConfig.baseUrl

        setContent {
            Theme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val chatState by viewModel.supportChat.collectAsStateWithLifecycle()
                HelpWebScreen(
                    state = state,
                    chatViewState = chatState,
                    url = url,
                    appVersion = buildConfig.versionName,
                    onEvent = ::onEvent,
                    fji = javascriptInterface,
                    registerJsAction = { executor -> jsActionExecutor = executor },
                )
            }
        }

        if (favorId != null) viewModel.fetchSupportChat()
    }

    private fun onEvent(event: HelpWebUiEvent) {
        when (event) {
            is HelpWebUiEvent.OnBackEnabledChanged -> viewModel.setWebBackEnabled(event.isEnabled)
            is HelpWebUiEvent.OnShowFileChooser -> {
                // A still-pending callback is answered with null before it is replaced, so the
                // page is not left waiting on it.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = event.filePathCallback
                imagePicker.launch("image/*")
            }
        }
    }

    private fun navigate(payload: NavigatePayload) {
        when (payload.page) {
            // A FAVOR chat opens the runner chat for the favor. Any other chat type opens support
            // chat, with a missing reason or item list passed as empty.
            Page.CHAT -> startActivity(
                if (payload.chatType == ChatType.FAVOR) {
                    chatDestinationHandler.getRunnerChatIntent(this, payload.favorId)
                } else {
                    chatDestinationHandler.getSupportChatIntent(
                        this,
                        payload.favorId,
                        payload.helpTopicReason.orEmpty(),
                        payload.items.orEmpty(),
                    )
                }
            )
            Page.CLOSE -> finish()
            // Unrecognised page values end up here when PageJsonAdapterFactory is registered with
            // this Moshi, and they are ignored.
            Page.UNKNOWN -> Unit
        }
    }

    companion object {
        private const val KEY_FAVOR_ID = "key_favor_id"

        fun create(context: Context, favorId: String? = null): Intent =
            Intent(context, HelpWebActivity::class.java).apply {
                // With no favor id, no extra is stored, so the activity opens the base URL and
                // skips the support chat fetch.
                favorId?.let { putExtra(KEY_FAVOR_ID, it) }
            }
    }
}
