package com.nortavo.neighborfavor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import butterknife.internal.DebouncingOnClickListener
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
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection

/** Starts the manifest's Application (tests run with @LazyApplication(ON)) against the stand-ins, and drives its screens. */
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
        // The link SDK takes only an https address; HttpsURLConnection's default factory (not OkHttp) trusts its stand-in.
        val branch = BranchStandIn(backend).start()
        Branch.setAPIUrl(branch.url.toString())
        HttpsURLConnection.setDefaultSSLSocketFactory(branch.clientSocketFactory)
        // The app's own link lookup client (OkHttp, at the SDK's API URL) trusts it through the trust store setting,
        // which its default trust manager reads; a trust store set before (another stand-in's) is kept in it.
        val was = System.getProperty("javax.net.ssl.trustStore")
        val password = (System.getProperty("javax.net.ssl.trustStorePassword") ?: "stand-in").toCharArray()
        val trust = File.createTempFile("link-stand-in", ".p12").apply { deleteOnExit() }
        val store = KeyStore.getInstance("PKCS12").apply { if (was != null) File(was).inputStream().use { load(it, password) } else load(null, null) }
        store.setCertificateEntry("link-stand-in", branch.certificate)
        trust.outputStream().use { store.store(it, password) }
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        val braze = BrazeStandIn(backend).start()
        Braze.setEndpointProvider(object : IBrazeEndpointProvider {
            override fun getApiEndpoint(brazeEndpoint: Uri): Uri =
                brazeEndpoint.buildUpon().scheme(braze.url.scheme).encodedAuthority("${braze.url.host}:${braze.url.port}").build()
        })
        return ApplicationProvider.getApplicationContext<Application>().also {
            // Animations off, as on a test device (the launch screen's Lottie loop never ends unshown).
            Settings.Global.putFloat(it.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        }
    }

    /** Each test's app is a new process: the JVM-wide process lifecycle, Branch and Braze singletons start anew. */
    private fun newProcess() {
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        Braze.Companion::class.java.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion)
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("registry", LifecycleRegistry(owner))
        set("startedCounter", 0); set("resumedCounter", 0); set("pauseSent", true); set("stopSent", true)
        // ButterKnife's click debouncer is turned on again by a message on the main looper; a test that ends before
        // the looper runs it would leave every later test's bound clicks ignored.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /**
     * Runs the main looper for about [millis] of wall time while background threads work, then lays out the shown
     * Compose views (nothing draws under Robolectric, and Compose lays out lazy items only when drawn or asked).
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
        (clickable(activity.window.decorView, text) ?: error("nothing to click shows \"$text\"")).invoke()
        settle()
    }

    /** The click on what shows [text] ([node] for Compose) in [v]: a test taps only enabled controls, as on a device. */
    fun clickable(v: View, text: String, node: (SemanticsNode) -> Boolean = { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }): (() -> Unit)? {
        if (!v.isShown) return null
        if (v is ViewRootForTest) {
            v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n -> node(n) && n.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.let { n -> return { check(SemanticsProperties.Disabled !in n.config) { "\"$text\" is disabled" }
                    n.config[SemanticsActions.OnClick].action!!.invoke() } }
        }
        if (v is TextView && v.text?.toString() == text) {
            var c: View? = v
            while (c != null && !c.isClickable) c = c.parent as? View
            c?.let { return { check(it.isEnabled) { "\"$text\" is disabled" }; it.performClick() } }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i), text, node)?.let { return it }
        return null
    }

    /** Where [v] lies in its window. */
    fun box(v: View): Rect = IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** [root] and every view under it. */
    fun tree(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    /** Starts [intent]'s activity and follows every activity the app starts from there; returns the last one open. */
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
            // The app may start the next one after a network round or a delay: up to 4 s.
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

    /** From a new start: the splash screen's get-started action leads to phone sign-in. */
    fun toPhoneSignIn(app: Application): Activity {
        val splash = follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The button takes taps once the entry check has shown it (slower when the machine is busy): tap again until then.
        val signIn = eventually { click(splash, app.getString(R.string.get_started).uppercase()); shadowOf(splash).nextStartedActivity ?: error("get started not shown yet") }
        return follow(app, signIn)
    }

    /** Phone sign-in from a new start: the phone number, the SMS code that [backend] sent; returns the screen the app lands on. */
    fun signIn(app: Application, backend: BackendStandIn, phone: String = "5125550100"): Activity {
        val signIn = toPhoneSignIn(app)
        type(signIn, phone)
        click(signIn, app.getString(R.string.ok_continue).uppercase())
        var codeScreen: Intent? = null
        eventually { codeScreen = shadowOf(signIn).nextStartedActivity ?: error("no code screen: ${visibleText(signIn)}") }
        val verify = follow(app, codeScreen!!)
        enterCode(verify, backend.lastCodeSentTo(phone) ?: error("no code sent to $phone"))
        var next: Intent? = null
        eventually(30_000) { next = shadowOf(verify).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            ?: error("code not accepted: ${visibleText(verify)}, shown: ${windows().map { textOf(it) }}") }
        return follow(app, next!!)
    }

    /** Enters [code] in the code screen's Compose fields, one digit a field (once the screen has composed them). */
    fun enterCode(activity: Activity, code: String) {
        var fields = emptyList<SemanticsNode>()
        eventually {
            fields = tree(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { r ->
                r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
            check(fields.size >= code.length) { "no code fields" }
        }
        code.forEachIndexed { i, c -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(c.toString())); settle(100) }
        settle()
    }

    /** The visible text of [activity]'s window (views and Compose), in drawing order. */
    fun visibleText(activity: Activity): List<String> = textOf(activity.window.decorView)

    /** The text under [root]; [hidden] also takes views not (yet) shown, such as a snackbar. */
    fun textOf(root: View, hidden: Boolean = false): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!hidden && !v.isShown) return
            if (v is ViewRootForTest) v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            }
            if (v is TextView) v.text?.toString()?.let { out += it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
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
