package com.nortavo.neighborfavor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.backend.BranchStandIn
import com.nortavo.neighborfavor.backend.BrazeStandIn
import com.nortavo.neighborfavor.backend.PUSHER_APP_KEY
import com.nortavo.neighborfavor.data.network.api.ServerSelectionManager
import io.branch.referral.Branch
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import android.net.Uri
import org.robolectric.Robolectric
import standin.keystore.AndroidKeyStoreStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.provider.Settings
import java.io.File
import java.time.Duration
import java.nio.file.Files
import javax.net.ssl.HttpsURLConnection

/**
 * Starts the manifest's Application under Robolectric (tests run with @LazyApplication(ON)) after pointing its
 * server setting at a backend stand-in on this machine.
 */
object AppHarness {

    /** Writes the stored server selection for [backend], then creates the app. */
    fun start(backend: BackendStandIn): Application {
        AndroidKeyStoreStandIn.install()
        newProcess()
        // A JVM has no platform crash handler; Crashlytics hands on to this one instead of ending the JVM.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
        val prefs = RuntimeEnvironment.getTempDirectory()
            .createIfNotExists("com.nortavo.neighborfavor-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        val u = backend.url
        val json = """{"name":"Stand-in","scheme":"${u.scheme}","host":"${u.host}","port":${u.port},""" +
            """"switchboardClientId":"stand-in","inAppHelpUrl":"${u}help","pusherKey":"$PUSHER_APP_KEY",""" +
            """"pusherHost":"${backend.pusherHost}","pusherPort":${backend.pusherPort},"pusherUseTLS":false}"""
        val escaped = json.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")
        prefs.resolve("sharedPrefs.xml").toFile().writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "<string name=\"${ServerSelectionManager.KEY_SERVER_SELECTION}\">$escaped</string>\n</map>\n",
        )
        // The link SDK takes only an https address: its calls go to a stand-in here whose certificate its connections
        // (HttpsURLConnection's default factory; the app's own clients use OkHttp) trust.
        val branch = BranchStandIn(backend).start()
        Branch.setAPIUrl(branch.url.toString())
        HttpsURLConnection.setDefaultSSLSocketFactory(branch.clientSocketFactory)
        // The engagement SDK's calls (data flushes, content cards) go to its stand-in here, through the SDK's endpoint setting.
        val braze = BrazeStandIn(backend).start()
        Braze.setEndpointProvider(object : IBrazeEndpointProvider {
            override fun getApiEndpoint(brazeEndpoint: Uri): Uri =
                brazeEndpoint.buildUpon().scheme(braze.url.scheme).encodedAuthority("${braze.url.host}:${braze.url.port}").build()
        })
        return ApplicationProvider.getApplicationContext<Application>().also {
            // Animations off, as on a test device: Robolectric shows no window, so animated views that wait to be
            // shown (the launch screen's Lottie loop) never end; with the scale at 0 the app skips them.
            Settings.Global.putFloat(it.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        }
    }

    /**
     * The process lifecycle is one object per JVM, and each test's app is a new process: without this, the next test's
     * app would be handed the earlier test's RESUMED state in its constructor, before its injection. The link SDK's
     * singleton is one per JVM as well: kept, it holds the earlier app's finished session and activities, and the next
     * app's first session init is refused as already done; a new process starts without it. So is the engagement SDK's
     * (Braze), which would keep the earlier app's context, storage and endpoint.
     */
    private fun newProcess() {
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        Braze.Companion::class.java.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion)
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("registry", LifecycleRegistry(owner))
        set("startedCounter", 0); set("resumedCounter", 0); set("pauseSent", true); set("stopSent", true)
    }

    /**
     * Runs the main looper for about [millis] of wall time, moving its clock on (frames, animations, delays) while
     * background threads (network, IO dispatchers) work; then lays out every shown window's Compose views: nothing
     * draws under Robolectric, and Compose lays out changed content (lazy list items) only when it draws or is asked to.
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun layout(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        windows().forEach(::layout)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [check] until it passes, letting the app run between tries, at most [millis] of wall time; returns its value. */
    fun <T> eventually(millis: Long = 15_000, check: () -> T): T {
        val end = System.currentTimeMillis() + millis
        while (true) try { return check() } catch (e: Throwable) { if (System.currentTimeMillis() > end) throw e; settle(200) }
    }

    /** Every shown window's root view (activities, dialogs, sheets), the topmost first. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }.reversed()
    }

    /** Clicks the Compose node or view in [activity]'s window that shows [text], then lets the app settle. */
    fun click(activity: Activity, text: String) {
        fun find(v: View): (() -> Unit)? {
            if (!v.isShown) return null
            if (v is ViewRootForTest) {
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                        n.config.getOrNull(SemanticsActions.OnClick) != null
                }?.let { n -> return { check(SemanticsProperties.Disabled !in n.config) { "\"$text\" is disabled: a test taps only enabled controls" }
                    n.config[SemanticsActions.OnClick].action!!.invoke() } }
            }
            if (v is TextView && v.text?.toString() == text) {
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                // As on a device, the view that takes the touch must be enabled (a disabled clickable view swallows it).
                c?.let { return { check(it.isEnabled) { "\"$text\" is disabled: a test taps only enabled controls" }; it.performClick() } }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        (find(activity.window.decorView) ?: error("nothing to click shows \"$text\"")).invoke()
        settle()
    }

    /**
     * Starts the activity that [intent] resolves to and follows every activity the app starts from there, as the
     * system would, until the app rests; returns the last one that is still open.
     */
    fun follow(app: Application, intent: Intent): Activity {
        val started = mutableListOf<Activity>()
        var next: Intent? = intent
        while (next != null) {
            val info = app.packageManager.resolveActivity(next, 0)?.activityInfo
                ?: error("no activity for $next")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.targetActivity ?: info.name) as Class<out Activity>
            started += Robolectric.buildActivity(cls, next.setClassName(app, cls.name)).setup().get()
            next = null
            // The app may start the next one after a network round or a delay: wait up to 4 s of wall time.
            for (round in 1..8) {
                settle(500)
                next = shadowOf(app).nextStartedActivity
                    ?: started.lastOrNull { !it.isFinishing }?.let { shadowOf(it).nextStartedActivity }
                if (next != null) break
            }
        }
        return started.last { !it.isFinishing }
    }

    /** Types [text] into the first shown edit field of [activity]'s window (a view or a Compose field). */
    fun type(activity: Activity, text: String) {
        fun find(v: View): (() -> Unit)? {
            if (!v.isShown) return null
            if (v is android.widget.EditText) return { v.setText(text) }
            if (v is ViewRootForTest) {
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                    .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                    ?.let { n -> return { n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) } }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        (find(activity.window.decorView) ?: error("no edit field")).invoke()
        settle(500)
    }

    /**
     * Job J03 from a new start: get started, the phone number, the SMS code that [backend] sent; returns the screen
     * the app lands on.
     */
    fun signIn(app: Application, backend: BackendStandIn, phone: String = "5125550100"): Activity {
        val splash = follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        click(splash, app.getString(R.string.get_started).uppercase())
        val signIn = follow(app, shadowOf(splash).nextStartedActivity)
        type(signIn, phone)
        click(signIn, app.getString(R.string.ok_continue).uppercase())
        var codeScreen: Intent? = null
        eventually { codeScreen = shadowOf(signIn).nextStartedActivity ?: error("no code screen: ${visibleText(signIn)}") }
        val verify = follow(app, codeScreen!!)
        val code = backend.lastCodeSentTo(phone) ?: error("no code sent to $phone")
        // One Compose field a digit.
        val fields = (verify.window.decorView as ViewGroup).let { root ->
            generateSequence(listOf<View>(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<ViewRootForTest>().first()
        }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        code.forEachIndexed { i, c -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(c.toString())); settle(100) }
        settle()
        var next: Intent? = null
        eventually(30_000) { next = shadowOf(verify).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            ?: error("code not accepted: ${visibleText(verify)}") }
        return follow(app, next!!)
    }

    /** The visible text of [activity]'s window: text views and Compose semantics text, in drawing order. */
    fun visibleText(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            when {
                v is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { n ->
                    n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                }
                v is TextView -> v.text?.toString()?.takeIf { it.isNotBlank() }?.let { out += it }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.filter { it.isNotBlank() }
    }

    /** Draws [activity]'s window into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
