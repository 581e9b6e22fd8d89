package com.nortavo.neighborfavor.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Screen steps over every window (dialogs and sheets too): taps, typing and text. */
internal object AccountUi {
    /** The activity [from] started last (once it starts one: it may wait for the app's network round). */
    fun next(from: Activity): Intent =
        AppHarness.eventually { shadowOf(from).nextStartedActivity ?: error("nothing started from ${from.javaClass.simpleName}: ${text()}") }

    /** Signs in, opens the profile and follows its row titled [row] to the screen it opens. */
    fun fromProfile(app: Application, backend: BackendStandIn, row: String): Activity {
        AppHarness.signIn(app, backend)
        val profile = AppHarness.follow(app, ProfileActivity.create(app))
        AppHarness.click(profile, row)
        return AppHarness.follow(app, next(profile))
    }

    /** Puts the device (location on, permission granted) at [lat], [lng]: the customer's seeded address. */
    fun placeDevice(app: Application, lat: Double = 30.2639, lng: Double = -97.7447) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * Holds each request that [held] matches while the screen [open] builds is left (back, then destroyed), then fails it
     * (500); answers how many dialogs were shown after the screen was gone.
     */
    fun dialogsAfterLeaving(backend: BackendStandIn, held: (RecordedRequest) -> Boolean, open: () -> ActivityController<out ComponentActivity>): Int {
        val left = CountDownLatch(1)
        val serve = backend.server.dispatcher
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (!held(request)) serve.dispatch(request)
                else MockResponse().setResponseCode(500).also { left.await(10, TimeUnit.SECONDS) }
        }
        val screen = open()
        AppHarness.settle(300)
        screen.get().onBackPressedDispatcher.onBackPressed()
        screen.pause().stop().destroy()
        val shown = ShadowDialog.getShownDialogs().size
        left.countDown()
        AppHarness.settle()
        return ShadowDialog.getShownDialogs().size - shown
    }

    /** The Compose roots in every shown window, the topmost window first. */
    fun composeRoots(): List<ViewRootForTest> =
        AppHarness.windows().flatMap { AppHarness.tree(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>()

    fun SemanticsNode.shows(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    /** Clicks what shows [text] (or is described by it) in the topmost window that has it. */
    fun tap(text: String) {
        val click = (0 until 3).firstNotNullOfOrNull { attempt ->
            if (attempt > 0) AppHarness.settle()
            AppHarness.windows().firstNotNullOfOrNull { AppHarness.clickable(it, text) { n -> n.shows(text) } }
        } ?: error("nothing to click shows \"$text\": ${text()}")
        click()
        AppHarness.settle()
    }

    /** Types [value] into the Compose text field labelled [label], in the topmost window that has it. */
    fun type(label: String, value: String) {
        val node = composeRoots().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && (label.isEmpty() || it.shows(label)) }
        } ?: error("no field \"$label\": ${text()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppHarness.settle(500)
    }

    /** Types [value] into the [index]th Compose text field of the topmost window that has fields. */
    fun type(index: Int, value: String) {
        val node = composeRoots().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index)
        } ?: error("no field #$index: ${text()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppHarness.settle(500)
    }

    /** Presses the keyboard's action key (Done) on the focused Compose field. */
    fun done() {
        val node = composeRoots().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull {
                it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.OnImeAction) != null
            }
        } ?: error("no focused field: ${text()}")
        node.config[SemanticsActions.OnImeAction].action!!.invoke()
        AppHarness.settle(500)
    }

    /** Routes [url] through the app's own router (as in-app messages and push links do) to the intent it leads to. */
    fun route(app: Application, url: String): Intent {
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val provider = component.javaClass.getDeclaredField("provideFavorRouterProvider").apply { isAccessible = true }
        val router = (provider.get(component) as Provider<*>).get() as com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
        return kotlinx.coroutines.runBlocking { router.route(url, isExternal = false) }.buildIntent(app)
    }

    /** The text of every shown window, the topmost first; [hidden] also takes views not (yet) shown, such as a snackbar. */
    fun text(hidden: Boolean = false): List<String> = AppHarness.windows().flatMap { AppHarness.textOf(it, hidden) }
}
