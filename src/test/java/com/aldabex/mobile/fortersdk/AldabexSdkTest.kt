package com.aldabex.mobile.fortersdk

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import com.aldabex.mobile.fortersdk.integrationkit.AldabexIntegrationUtils
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.jobs.AccountUi
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The device-signal SDK as the app runs it against its backend stand-in (stubs/aldabex_backend), which
 * its settings API_URL and API_ADDRESS, kept in its preferences before the app starts, point it at.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AldabexSdkTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() {
        StandIn.outage("/events", 0, 0)
        backend.shutdown()
    }

    /** The app's start fetches the remote configuration for its site and device; the SDK runs on it. */
    @Test
    fun appStartFetchesTheRemoteConfigurationAndActivates() {
        val app = startApp()
        val query = "https://stand-in${awaitEntry { it.getString("path").startsWith("/config?") }.getString("path")}".toHttpUrl()
        assertEquals(SITE_ID, query.queryParameter("siteId"))
        assertEquals(AldabexIntegrationUtils.getDeviceUID(app), query.queryParameter("mobileUid"))
        // active on the served configuration (events every 2 s, not the local 10): its init event arrives
        awaitEntry { it.type() == "init" }
        assertEquals(2, AldabexClient.instance.getConfiguration()!!.getNetworkSubmitIntervalSeconds())
    }

    /** An action the app tracks (a screen resumed: APP_ACTIVE) reaches the stand-in as a track event. */
    @Test
    fun anActionTheAppTracksReachesTheStandIn() {
        val app = startApp()
        AppHarness.follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // this app's device: the client (one per JVM) may still send the test before's APP_ACTIVE late
        val uid = AldabexIntegrationUtils.getDeviceUID(app)
        val event = awaitEntry {
            it.type() == "track" && it.payload().optString("action") == "APP_ACTIVE" && it.getJSONObject("body").optString("mobileUid") == uid
        }
        assertEquals("/events", event.getString("path"))
        assertEquals("track", event.getJSONObject("headers").getString("X-Event-Type"))
        assertTrue(event.getJSONObject("headers").getString("X-Checksum").matches(Regex("[0-9a-f]{64}")))
        val body = event.getJSONObject("body")
        assertEquals(SITE_ID, body.getString("siteId"))
        assertEquals(app.packageName, body.getJSONObject("payload").getString("domain"))
    }

    /** Signing in names the account on the SDK's events, and the app's login sends the SDK's mobile uid. */
    @Test
    fun signInNamesTheAccountAndSendsTheMobileUid() {
        val sent = recordForms()
        val app = startApp()
        AppHarness.signIn(app, backend)
        val login = awaitEntry { it.type() == "track" && it.payload().optString("action") == "ACCOUNT_LOGIN" }
        assertEquals("1001", login.getJSONObject("body").getString("accountId"))
        awaitEntry { it.type() == "track" && it.payload().optString("action") == "ACCOUNT_ID_ADDED" }
        val uid = AldabexIntegrationUtils.getDeviceUID(app)
        assertEquals(uid, login.getJSONObject("body").getString("mobileUid"))
        // the phone code's request and its validation
        val withUid = sent.filter { "aldabex_mobile_uid" in it }
        assertTrue(withUid.toString(), withUid.size == 2 && withUid.all { "aldabex_mobile_uid=$uid" in it })
    }

    /** A screen the app reports (the profile's personal info) reaches the stand-in as a navigation event. */
    @Test
    fun aScreenTheAppReportsReachesTheStandInAsNavigation() {
        val app = startApp()
        AccountUi.fromProfile(app, backend, "Casey Rivera")
        val event = awaitEntry { it.type() == "navigation" }
        assertEquals("ACCOUNT", event.payload().getString("navigationType"))
        assertEquals("personal_info", event.payload().getString("screenName"))
        assertEquals("personal_info", event.getJSONObject("body").getString("screen"))
        assertEquals("1001", event.getJSONObject("body").getString("accountId"))
    }

    /** A tap on the screen, with the served configuration's gestures on, reaches the stand-in as a gestures event. */
    @Test
    fun aTapOnTheScreenReachesTheStandInAsAGesture() {
        val app = startApp()
        val screen = AppHarness.follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        awaitEntry { it.type() == "init" }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, it, 5f, 5f, 0)) }
        val uid = AldabexIntegrationUtils.getDeviceUID(app)
        val event = awaitEntry { it.type() == "ux" && it.getJSONObject("body").optString("mobileUid") == uid }
        assertEquals("tap", event.payload().getJSONArray("gestures").getJSONObject(0).getString("gesture"))
    }

    /** The collectors the served configuration enables (display, storage volumes) report the device's values. */
    @Test
    fun theEnabledCollectorsReportTheDevicesValues() {
        val app = startApp()
        val metrics = app.resources.displayMetrics
        val info = awaitCollected(app, "deviceInfo") { it.has("display") && it.has("sd") && it.has("isLocked") }
        val display = info.getJSONObject("display")
        assertEquals(metrics.density.toDouble(), display.getDouble("density"), 0.001)
        assertEquals(metrics.densityDpi, display.getInt("densityDpi"))
        assertEquals("${metrics.widthPixels},${metrics.heightPixels}", display.getString("resolution"))
        val volumes = app.getSystemService(android.os.storage.StorageManager::class.java).storageVolumes
        assertEquals(volumes.size, info.getJSONObject("sd").getInt("volumes"))
        // the startup collectors that need no switch: the lock state
        assertEquals(false, info.getBoolean("isLocked"))
    }

    /** The device-account sync keeps one uuid, shares it through the SDK's provider and reports it as owner. */
    @Test
    fun theDeviceAccountUuidIsKeptSharedAndReported() {
        val app = startApp()
        val owner = awaitCollected(app, "accown") { it.has("acuid") }
        val uri = android.net.Uri.parse("content://com.aldabex.mobile.${app.packageName}.deviceaccountvisibilityprovider/shared_uuid")
        val shared = app.contentResolver.query(uri, null, null, null, null)!!.use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow("uuid")) }
        assertEquals(shared, owner.getString("acuid"))
        assertTrue(owner.getBoolean("isow"))
    }

    /** An event the backend answers with a server error is sent again (the configured retry) and then arrives. */
    @Test
    fun anEventAnsweredWithAServerErrorIsSentAgain() {
        StandIn.outage("/events", 503, 1)
        startApp()
        val failed = awaitEntry { it.optInt("status") == 503 }
        val checksum = failed.getJSONObject("headers").getString("X-Checksum")
        val again = awaitEntry { it.optInt("status") == 200 && it.getJSONObject("headers").optString("X-Checksum") == checksum }
        assertEquals(failed.getString("path"), again.getString("path"))
        assertEquals(failed.get("body").toString(), again.get("body").toString())
    }

    /** A configuration fetch the backend answers with an error leaves the SDK off: the app's actions are not sent. */
    @Test
    fun aFailedConfigurationFetchLeavesTheSdkOff() {
        StandIn.outage("/config", 500, 1)
        val app = startApp()
        assertEquals(500, awaitEntry { it.getString("path").startsWith("/config?") }.getInt("status"))
        val state = AldabexClient.instance.sdkState
        val end = System.currentTimeMillis() + 10_000
        while (state.current() == SDKState.STARTING && System.currentTimeMillis() < end) AppHarness.settle(200)
        assertEquals(SDKState.DESTROYED, state.current())
        seen = StandIn.entries().size
        AppHarness.follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        AppHarness.settle(3000)
        // nothing of this app's device (a late send of the test before may still arrive)
        val uid = AldabexIntegrationUtils.getDeviceUID(app)
        assertEquals(emptyList<String>(), StandIn.entries().drop(seen).filter { it.optJSONObject("body")?.optString("mobileUid") == uid }.map { it.type().orEmpty() })
    }

    /** The payloads of [type] the stand-in merged for this app's device, once [test] holds (up to 30 s). */
    private fun awaitCollected(app: Application, type: String, test: (JSONObject) -> Boolean): JSONObject {
        val uid = AldabexIntegrationUtils.getDeviceUID(app)
        val end = System.currentTimeMillis() + 30_000
        var last: JSONObject? = null
        while (System.currentTimeMillis() < end) {
            last = StandIn.collected().optJSONObject(uid)?.optJSONObject(type)
            if (last != null && test(last)) return last
            AppHarness.settle(500)
        }
        error("$type not collected: $last; all: ${StandIn.collected()}")
    }

    /** Keeps the SDK's settings in its preferences, as a debug build would, then starts the app. */
    private fun startApp(): Application {
        // The SDK's client is one per JVM, but each test's app is a new process: an alarm the last test's app left pending
        // went with that test's looper queue, and its flag would hold back every send of this one.
        AldabexClient.instance.setAlarmScheduled(false)
        seen = StandIn.entries().size
        val prefs = RuntimeEnvironment.getTempDirectory()
            .createIfNotExists("com.nortavo.neighborfavor-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        prefs.resolve("aldabex_sdk_prefs.xml").toFile().writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "<string name=\"${AldabexSDK.API_URL_KEY}\">${StandIn.url}</string>\n" +
                "<string name=\"${AldabexSDK.API_ADDRESS_KEY}\">127.0.0.1</string>\n</map>\n",
        )
        return AppHarness.start(backend)
    }

    private var seen = 0

    /** The request bodies the app sends its backend from now on (read before the stand-in answers). */
    private fun recordForms(): List<String> {
        val bodies = CopyOnWriteArrayList<String>()
        val answer = backend.server.dispatcher
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                answer.dispatch(request.also { bodies += it.body.clone().readUtf8() })
        }
        return bodies
    }

    /** The first request of this test's app the stand-in logged that matches [test], waiting up to 30 s. */
    private fun awaitEntry(test: (JSONObject) -> Boolean): JSONObject {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            StandIn.entries().drop(seen).firstOrNull(test)?.let { return it }
            AppHarness.settle(500)
        }
        error("not at the stand-in: ${StandIn.entries().drop(seen).map { it.optString("path") + " " + it.opt("body") }}")
    }

    private fun JSONObject.type() = optJSONObject("body")?.optString("type")
    private fun JSONObject.payload() = getJSONObject("body").getJSONObject("payload")

    /** The stand-in process, one for the class. */
    object StandIn {
        private val dir: File = Files.createTempDirectory("aldabex-standin").toFile()
        private val log = File(dir, "events.jsonl")
        private val port = ServerSocket(0).use { it.localPort }
        val url = "https://api.sdk-provider.example:$port"
        private val process: Process = ProcessBuilder(
            "python3", File("stubs/aldabex_backend/standin.py").absolutePath,
            "--port", "$port", "--workdir", dir.path, "--log", log.path,
        ).redirectErrorStream(true).start().also { p ->
            val line = p.inputStream.bufferedReader().readLine()
            check(line != null && line.startsWith("aldabex stand-in")) { "stand-in did not start: $line" }
            // its self-signed certificate, trusted by this JVM (read when TLS clients are built, so set here)
            System.setProperty("javax.net.ssl.trustStore", File(dir, "trust.p12").path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        }

        /** The next [count] requests to [path] answer [status] (the stand-in counts them down). */
        fun outage(path: String, status: Int, count: Int) = File(dir, "outage").writeText("$path $status $count\n")

        fun collected(): JSONObject = File(dir, "collected.json").let { if (it.exists()) JSONObject(it.readText()) else JSONObject() }

        fun entries(): List<JSONObject> = if (log.exists()) log.readLines().map(::JSONObject) else emptyList()
    }

    companion object {
        /** The site id the app's AldabexModule gives. */
        const val SITE_ID = "<ALDABEX_SITE_ID>"
    }
}
