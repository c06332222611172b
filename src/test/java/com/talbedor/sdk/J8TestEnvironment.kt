package com.talbedor.sdk

import android.app.Application
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.J8ClientConfiguration
import com.talbedor.sdk.core.J8User
import com.talbedor.sdk.stub.J8StubServer
import org.robolectric.Shadows

/**
 * One loopback J8 server and one initialised J8Client per test sandbox, started the way the app
 * starts them (SylefenApplication's configuration), with the SDK's base URL pointed at the server.
 */
object J8TestEnvironment {
    const val APP_ID = "app1"
    const val SECRET = "0123456789abcdef"
    const val USER_ID = "u1"
    const val TOKEN = "fedcba9876543210"

    /**
     * Lazy, so each sandbox gets one server. The user is registered and the base URL set before
     * any client uses them.
     */
    val server: J8StubServer by lazy {
        J8StubServer(APP_ID, SECRET).also {
            it.registerUser(USER_ID, TOKEN)
            System.setProperty(J8ClientConfiguration.BASE_URL_PROPERTY, it.baseUrl())
        }
    }

    fun start(app: Application): J8StubServer {
        val stub = server
        Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        val config = J8ClientConfiguration()
        config.setTransmitOnWWAN(true)
        // 30 seconds.
        config.setDispatchInterval(30 * 1000L)
        config.setEnvironment("prod")
        config.setLogLevel(0)
        // Robolectric keeps static state from one test to the next, where a device starts a new
        // process: a client set up earlier (by the app or another test) is dropped first.
        listOf("j8Component", "marketplaceSubComponent").forEach {
            // Nulling these static fields makes initialize build a new client instead of keeping
            // an earlier one.
            J8Client::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        J8Client.initialize(app, APP_ID, SECRET, config)
        // The user and token match those registered on the server, so identified calls are
        // accepted.
        J8Client.identifyWithUser(J8User(USER_ID).apply { token = TOKEN })
        return stub
    }

    /** Polls until [condition] holds or five seconds pass. */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            Thread.sleep(50)
        }
        // One last check, so a condition met during the final pause still counts.
        return condition()
    }
}
