/*
 * Robolectric tests of browsing the marketplace, both driven by the J8TestEnvironment server and
 * the SDK's paged data. The first seeds the server with one brand and assets of mixed types and
 * brands, stores the marketplace types and filters, restarts the SDK so they are restored, then
 * shows a brand page and polls until its list holds the brand's stickers. The second feeds
 * J8MarketPlaceDataMediator a first page and a loader for later pages, attaches it to
 * J8MarketPlaceRecycleAdapter, and counts the insert and remove notices the adapter sends. Its
 * check is that those notices add up to the adapter's final item count, which a RecyclerView
 * relies on.
 */
package com.talbedor.sdk.activity.marketplace

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talbedor.sdk.J8TestEnvironment
import com.talbedor.sdk.R
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetType
import com.talbedor.sdk.core.marketplace.J8MarketplaceFilterType
import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceBrand
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Browsing a brand of the marketplace: the brand's stickers come from the marketplace endpoint,
 * filtered to the asset types the marketplace was opened for.
 */
@RunWith(RobolectricTestRunner::class)
class J8MarketplaceBrowseTest {

    /**
     * Builds one asset as the marketplace endpoint returns it, its order equal to its id; only id,
     * type slug and brand vary, so filtering rests on those.
     */
    private fun asset(id: Int, type: String, brandId: Int) = JSONObject("""{"id":$id,"type_slug":"$type","text":"Asset $id",
        "order":$id,"is_branded":true,"brand_id":$brandId,"details":{"image":"http://127.0.0.1:9/$id.png","extension":"png"},
        "descriptions":[],"mandatory_tags":[],"tags":[],"shares_on":[]}""")

    @Test
    fun aBrandPageListsTheBrandsAssetsOfTheChosenType() {
        val app = RuntimeEnvironment.getApplication()
        val server = J8TestEnvironment.start(app)
        server.addBrand(JSONObject("""{"id":7,"name":"Acme","avatar":"http://127.0.0.1:9/acme.png"}"""))
        server.addAsset(asset(1, "sticker", 7))
        server.addAsset(asset(2, "sticker", 7))
        server.addAsset(asset(3, "frame", 7))
        // Of the four assets only 1 and 2 are stickers of brand 7; asset 3 has another type and
        // asset 4 another brand, so the page should list two.
        server.addAsset(asset(4, "sticker", 8))
        // The marketplace the app last opened (stickers for photos) is restored when the SDK starts.
        J8Client.j8Component().j8SharedPreference().setLastAssetTypes(J8MarketplaceAssetType.STICKER)
        J8Client.j8Component().j8SharedPreference().setLastAssetFilters(J8MarketplaceFilterType.PHOTO)
        // Starting again after storing the types and filters is what makes them restored, per the
        // note above; the first start only provided the component to store them in.
        J8TestEnvironment.start(app)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The marketplace theme is set before the fragment is added, so its views inflate with
        // that theme.
        activity.setTheme(R.style.J8Theme_Marketplace)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, J8MoreFragment.newInstance(null, 7, "Acme", J8MoreFragment.KIND_BRAND))
            .commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.jet_8_recycle_view)!!

        assertTrue(J8TestEnvironment.waitFor {
            // Server replies are posted to the main looper, so each poll idles it before reading
            // the adapter's count.
            ShadowLooper.idleMainLooper()
            list.adapter?.itemCount == 2
        })
        // No rejected request means every call the page made was one the server accepted.
        assertEquals(0, server.rejectedRequests())
    }

    @Test
    fun aPageWithMorePagesToComeAnnouncesOnlyItsOwnRows() {
        // Each page reports three pages and six brands in total and holds the brands of the given
        // id range.
        fun page(number: Int, ids: IntRange) = J8PagedMarketplaceBrand(JSONObject().put("current_page", number)
            .put("last_page", 3).put("total", 6).put("data", JSONArray(ids.map {
                JSONObject().put("id", it).put("name", "Brand $it").put("avatar", "http://127.0.0.1:9/$it.png")
            })).toString())
        // The mediator starts with brands 1 and 2; its loader returns brands 3 and 4 for whichever
        // page number it is asked for.
        val mediator = J8MarketPlaceDataMediator<Any>(page(1, 1..2)) { page(it, 3..4) }
        val adapter = J8MarketPlaceRecycleAdapter(mediator, object : J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<View, Any> {
            override fun bindView(v: View, i: Any) {}
            override fun createView(viewGroup: ViewGroup, i: Int) = View(viewGroup.context)
        })
        // Two brands and the load-more row are shown; the rows a RecyclerView is told of follow the notices.
        var announcedRows = adapter.itemCount
        // Inserted and removed notices move the count from the initial item count, so any row that
        // changes without a notice leaves it out of step with itemCount.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announcedRows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announcedRows -= itemCount }
        })

        mediator.loadMore(adapter)

        assertTrue(J8TestEnvironment.waitFor {
            ShadowLooper.idleMainLooper()
            // The wait ends only when the four brands are held and no load task is pending, so
            // every notice has been sent.
            mediator.list().size == 4 && mediator.currentLoadingTask == null
        })
        assertEquals(adapter.itemCount, announcedRows)
    }
}
