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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.backend.PUSHER_APP_KEY
import com.nortavo.neighborfavor.data.network.api.ServerSelectionManager
import org.robolectric.Robolectric
import standin.keystore.AndroidKeyStoreStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File
import java.time.Duration
import java.nio.file.Files

/**
 * Starts the manifest's Application under Robolectric (tests run with @LazyApplication(ON)) after pointing its
 * server setting at a backend stand-in on this machine.
 */
object AppHarness {

    /** Writes the stored server selection for [backend], then creates the app. */
    fun start(backend: BackendStandIn): Application {
        AndroidKeyStoreStandIn.install()
        // A JVM has no platform crash handler; Crashlytics hands on to this one instead of ending the JVM. Under
        // Robolectric, Firebase Sessions' bound service gets no binder, and its client throws on a background thread.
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
        return ApplicationProvider.getApplicationContext()
    }

    /**
     * Runs the main looper for about [millis] of wall time, moving its clock on (frames, animations, delays) while
     * background threads (network, IO dispatchers) work.
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the Compose node or view in [activity]'s window that shows [text], then lets the app settle. */
    fun click(activity: Activity, text: String) {
        fun find(v: View): (() -> Unit)? {
            if (!v.isShown) return null
            if (v is ViewRootForTest) {
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                        n.config.getOrNull(SemanticsActions.OnClick) != null
                }?.let { n -> return { n.config[SemanticsActions.OnClick].action!!.invoke() } }
            }
            if (v is TextView && v.text?.toString() == text) {
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                c?.let { return { it.performClick() } }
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
            settle()
            next = shadowOf(app).nextStartedActivity
                ?: started.lastOrNull { !it.isFinishing }?.let { shadowOf(it).nextStartedActivity }
        }
        return started.last { !it.isFinishing }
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
