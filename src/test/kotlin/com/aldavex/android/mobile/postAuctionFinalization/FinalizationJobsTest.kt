/*
 * Reaches the post-sale hub the way a user does, through sign-in, the won list and a won row. It
 * then checks the hub's title, transport and arbitration tabs against store rows and the store's
 * request log. The evidence test also plays the host's document picker. It registers a
 * ContentProvider and an input stream for one content Uri, returns that Uri as the picker's
 * result, and checks the upload row and the claim's evidence list. PickedFiles only answers
 * metadata queries; the file's bytes come from the stream registered with the shadow
 * ContentResolver.
 */
package com.aldavex.android.mobile.postAuctionFinalization

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity
import com.aldavex.android.mobile.postAuctionFinalization.home.view.PostAuctionFinalizationActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After the sale: the won car's hub, from My ACV's won list, with its title, transport and claim from the store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FinalizationJobsTest {

    private val d = AppDriver()

    /** Signs in as Riley and opens the hub of the paid Ford Escape (auction 1013). */
    private fun hub(): AppDriver {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(d.app.getString(R.string.my_acv))
            .tap(d.app.getString(R.string.myacv_won)).tap("2017 Ford Escape SE", R.id.cl_won_layout).print()
        // Every test starts from here, so a broken route through the lists fails at this check
        // rather than later.
        assertEquals(PostAuctionFinalizationActivity::class.java, d.screen.javaClass)
        return d
    }

    @Test
    fun theTitleTabShowsTheTitleStatusAndHistoryFromTheStore() {
        hub()
        // The title row keyed T-1013 supplies the message and description, and the log shows its
        // GET returned 200.
        val title = d.store.row("titles", "T-1013")
        val texts = d.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(title["message"].asString, title["description"].asString, "At ACV", "Title received and checked")))
        assertTrue("GET titles.gateway.vendor.example/api/v1/titles/title/T-1013 -> 200" in d.store.log)
    }

    @Test
    fun theTransportTabShowsTheCarsTransportOrder() {
        hub().tap(d.app.getString(R.string.tab_name_transport)).print()
        val texts = d.texts()
        // The address is matched inside any text rather than as a whole line.
        assertTrue(texts.toString(), texts.any { "100 River Rd" in it })
        assertTrue(texts.any { "Transport on its way" == it })
    }

    @Test
    fun theArbitrationTabShowsTheClaimAndItsComplaint() {
        hub().tap(d.app.getString(R.string.arbitration_management)).print()
        val texts = d.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Claim under review", "Engine noise", "Knocking at idle")))
    }

    @Test
    fun evidenceAddedToTheClaimIsUploadedAndKeptWithItsComplaint() {
        hub().tap(d.app.getString(R.string.arbitration_management)).tap("Engine noise").print()
        assertEquals(ArbitrationClaimActivity::class.java, d.screen.javaClass)
        d.tap(R.id.btn_choose_file)
        // The host's file picker hands back a PDF that its document provider serves.
        val picker = d.hostIntents.single { it.action == Intent.ACTION_OPEN_DOCUMENT }
        val picked = Uri.parse("content://${PickedFiles.AUTHORITY}/report.pdf")
        // The provider is set up under AUTHORITY so name and size queries on the Uri reach it.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // Reads of the Uri get PDF's bytes from this stream, since the provider itself opens no
        // files.
        shadowOf(d.app.contentResolver).registerInputStream(picked, PickedFiles.PDF.inputStream())
        // The picked Uri is delivered to the activity as an OK result of the picker intent.
        shadowOf(d.screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        d.settle().print().tap(R.id.btn_save).print()

        assertEquals(PostAuctionFinalizationActivity::class.java, d.screen.javaClass)
        val upload = d.store.rows("uploads").single()
        assertEquals("application/pdf", upload["content_type"].asString)
        val evidences = d.store.row("arbitrations", 91).getAsJsonArray("complaints")[0].asJsonObject.getAsJsonArray("evidences")
        // The new evidence follows the complaint's existing video, and its url is the one the
        // upload row holds.
        assertEquals(listOf("https://www.blankapi.com/evidence/1013/idle.mp4", upload["url"].asString), evidences.map { it.asJsonObject["url"].asString })
    }

    /** The host's document provider behind the file picker: the name, size and type of one PDF (its bytes are registered with the resolver). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, PDF.size.toString())) }
        /**
         * Writes are not supported: insert gives null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "host.documents"
            val PDF = "%PDF-1.4 inspection report".toByteArray()
        }
    }
}
