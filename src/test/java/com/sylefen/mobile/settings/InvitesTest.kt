/*
 * Tests the SMS and social invite screens against a fake contacts provider. Before each test,
 * ContactsProvider is registered under the contacts authority and given two phone rows, inserted
 * out of name order. The SMS tests wait for the list to load, force a layout of its RecyclerView
 * so the rows exist as child views, and read the names from them. Each tap is then checked through
 * the intent the activity starts or the toast it shows, using AppServerTest's waiting helpers.
 */
package com.sylefen.mobile.settings

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvitesTest : AppServerTest() {

    /** The device's contacts: phone rows of ContactsContract in an in-memory SQLite table. */
    class ContactsProvider : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database that lasts only as long as this
         * provider instance. Its columns use the ContactsContract phone names, so queries that
         * project those names work.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE phones (${Phone._ID} INTEGER PRIMARY KEY, ${Phone.DISPLAY_NAME} TEXT, ${Phone.NUMBER} TEXT, ${Phone.PHOTO_URI} TEXT)")
        }
        override fun onCreate() = true
        /**
         * Every uri goes to the one phones table. The projection, selection, arguments and sort
         * order pass through unchanged, so the tests see the screen's own filtering and ordering.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                db.query("phones", projection, selection, args, null, null, order)
        /**
         * The new row id is appended to the uri, the form an insert returns.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("phones", null, values))
        override fun getType(uri: Uri): String? = null
        /**
         * Update and delete change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun contacts() {
        // The provider is registered before any activity is built, so the screen's content
        // resolver queries reach it.
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        // Zoe is inserted before Anna, so seeing Anna first later shows the list follows the sort
        // the screen asks for rather than insert order.
        listOf("Zoe Marsh" to "555-0102", "Anna Kovac" to "555-0101").forEach { (name, phone) ->
            RuntimeEnvironment.getApplication().contentResolver.insert(Phone.CONTENT_URI,
                    ContentValues().apply { put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, phone) })
        }
    }

    private fun rows(activity: SmsInviteActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView creates no row views until it is measured and laid out, so an exact
        // 480x800 size is forced before reading children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Only rows laid out at this moment are returned, so a call made before loading ends gives
        // an empty list.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(activity: SmsInviteActivity) = rows(activity).map { it.findViewById<TextView>(R.id.nameTextView).text.toString() }

    @Test
    fun smsInviteListsTheContactsAndTextsTheOneTapped() {
        val activity = Robolectric.buildActivity(SmsInviteActivity::class.java).setup().get()

        // Loading is asynchronous, so the test waits until both rows exist.
        waitFor { names(activity).size == 2 }
        assertEquals(listOf("Anna Kovac", "Zoe Marsh"), names(activity))
        // With contacts shown the flipper is on child 1. The search test expects child 2 when
        // nothing matches.
        assertEquals(1, activity.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild)

        // After sorting, row 1 is Zoe Marsh, so the SMS must go to 555-0102.
        rows(activity)[1].findViewById<View>(R.id.inviteButton).performClick()
        val sms = nextStarted(activity)!!
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals(Uri.parse("sms:555-0102"), sms.data)
        assertEquals(activity.getString(R.string.app_share_string), sms.getStringExtra("sms_body"))
    }

    @Test
    fun searchingContactsKeepsOnlyMatchingNamesAndShowsEmptyWhenNoneMatch() {
        val activity = Robolectric.buildActivity(SmsInviteActivity::class.java).setup().get()
        waitFor { names(activity).size == 2 }

        // The query is lower case, so "Zoe Marsh" stays only if matching ignores case.
        activity.viewModel.loadContacts("zoe")
        assertEquals(true, waitFor { names(activity) == listOf("Zoe Marsh") })

        activity.viewModel.loadContacts("nobody")
        assertEquals(true, waitFor { activity.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild == 2 })
    }

    @Test
    fun socialInviteSharesTheAppTextWithAnyApp() {
        val activity = Robolectric.buildActivity(SocialInviteActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.otherInviteButton).performClick()

        val share = nextStarted(activity)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.app_share_string), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun twitterInviteWithoutTheTwitterAppSaysSoAndStartsNothing() {
        val activity = Robolectric.buildActivity(SocialInviteActivity::class.java).setup().get()

        // Robolectric has no Twitter app installed, so this tap must show the not-found toast and
        // start no activity.
        activity.findViewById<View>(R.id.twitterInviteButton).performClick()

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(activity.getString(R.string.ft_error_toast_twitterappnotfound), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
