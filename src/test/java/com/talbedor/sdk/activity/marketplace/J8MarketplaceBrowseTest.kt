package com.talbedor.sdk.activity.marketplace

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talbedor.sdk.J8TestEnvironment
import com.talbedor.sdk.R
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetType
import com.talbedor.sdk.core.marketplace.J8MarketplaceFilterType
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
     * All assets are branded, and each asset's order equals its id. type_slug and brand_id are
     * what the brand page filters on.
     */
    private fun asset(id: Int, type: String, brandId: Int) = JSONObject("""{"id":$id,"type_slug":"$type","text":"Asset $id",
        "order":$id,"is_branded":true,"brand_id":$brandId,"details":{"image":"http://127.0.0.1:9/$id.png","extension":"png"},
        "descriptions":[],"mandatory_tags":[],"tags":[],"shares_on":[]}""")

    @Test
    fun aBrandPageListsTheBrandsAssetsOfTheChosenType() {
        val app = RuntimeEnvironment.getApplication()
        val server = J8TestEnvironment.start(app)
        server.addBrand(JSONObject("""{"id":7,"name":"Acme","avatar":"http://127.0.0.1:9/acme.png"}"""))
        // Only assets 1 and 2 match: 3 has another type, and 4 belongs to brand 8. So the list
        // should hold 2 items.
        server.addAsset(asset(1, "sticker", 7))
        server.addAsset(asset(2, "sticker", 7))
        server.addAsset(asset(3, "frame", 7))
        server.addAsset(asset(4, "sticker", 8))
        // The marketplace the app last opened (stickers for photos) is restored when the SDK starts.
        J8Client.j8Component().j8SharedPreference().setLastAssetTypes(J8MarketplaceAssetType.STICKER)
        J8Client.j8Component().j8SharedPreference().setLastAssetFilters(J8MarketplaceFilterType.PHOTO)
        // The first start ran before the preferences were set, so the SDK is started again to pick
        // them up.
        J8TestEnvironment.start(app)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, because its views are inflated when the
        // commit runs.
        activity.setTheme(R.style.J8Theme_Marketplace)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, J8MoreFragment.newInstance(null, 7, "Acme", J8MoreFragment.KIND_BRAND))
            .commitNow()
        // !! fails at once if the fragment's layout has no such list.
        val list = activity.findViewById<RecyclerView>(R.id.jet_8_recycle_view)!!

        // The adapter fills asynchronously; idling the main looper lets posted results land before
        // the count is read.
        assertTrue(J8TestEnvironment.waitFor {
            ShadowLooper.idleMainLooper()
            list.adapter?.itemCount == 2
        })
        // A filled list is not enough: the server must also have rejected no request.
        assertEquals(0, server.rejectedRequests())
    }
}
