/*
 * Adds two places for order 42 to the stub server, then asks for them through a
 * J8LocationRestService. The service uses the configuration and context of the client
 * J8TestEnvironment.start set up, whose base URL points at the stub. The results arrive through
 * the listener, and the test checks they come back in the order they were added.
 */
package com.talbedor.sdk.activity.location

import com.talbedor.sdk.J8TestEnvironment
import com.talbedor.sdk.core.J8Client
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Picking a place: the places near the user for an order come from the order-places endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class J8LocationRestServiceTest {

    @Test
    fun theOrdersNearbyPlacesAreListed() {
        val server = J8TestEnvironment.start(RuntimeEnvironment.getApplication())
        // Places are stored under the order id as a string; the request below sends 42 as a number
        // and must still match them.
        server.addPlace("42", JSONObject("""{"name":"Cafe Nord","vicinity":"1 Main St","lat":48.85,"lng":2.35,
            "google_id":"g1","google_place_id":"p1","google_scope":"GOOGLE","google_reference":"r1","types":["cafe"]}"""))
        server.addPlace("42", JSONObject("""{"name":"Bakery","vicinity":"2 Main St","lat":48.8501,"lng":2.3501,
            "google_id":"g2","google_place_id":"p2","google_scope":"GOOGLE","google_reference":"r2","types":["bakery"]}"""))
        val component = J8Client.j8Component()
        // A plain OkHttpClient is enough here, since the stub answers on loopback.
        val service = J8LocationRestService(OkHttpClient(), component.j8ClientConfiguration(), component.j8ClientContext())
        var places: JsonJ8Places? = null
        var error: Exception? = null

        service.get(mapOf<String, Any>("order_id" to 42, "lat" to 48.85, "lng" to 2.35), object : J8LocationRestService.RequestListener {
            override fun onRequestFinished(j8Places: JsonJ8Places) { places = j8Places }
            override fun onRequestError(exception: Exception?) { error = exception }
        }).execute()

        // The listener may be called through the main looper, so each poll idles it. An error ends
        // the wait as well as a result.
        assertTrue(J8TestEnvironment.waitFor { ShadowLooper.idleMainLooper(); places != null || error != null })
        assertEquals(null, error)
        // The names come back in the order the places were added.
        assertEquals(listOf("Cafe Nord", "Bakery"), places!!.places.map { it.name })
    }
}
