/*
 * Turns a feature flag on in the store, signs in and walks the menu to the registration documents
 * screen, fills in a document and answers the app's ACTION_PICK with a content URI served by
 * Pictures. The submitted document is then read back from the store's dealer_documents table. The
 * 1600dp height qualifier gives the form more room on screen, and native graphics let Bitmap
 * encode a real PNG.
 */
package com.aldavex.android.mobile.fragments

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import com.aldavex.android.core.design.input.ACVTextInputFloatingLabel
import com.aldavex.android.mobile.start.AppDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dealership's registration documents, from Menu, My dealership; the file picker is the host's part. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationDocumentsJobTest {

    private val d = AppDriver()

    @Test
    fun documentTypesListFromTheStoreAndAnUploadAddsOne() {
        // Changed before signIn, so the flag is already on by the time the app first asks for it.
        d.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap("Menu").tap("My dealership").tap("Registration documents")
        assertTrue(d.texts().containsAll(listOf("Riverside Motors", "Ohio")))
        d.tap("Choose document type")
        assertTrue(d.texts().contains("Dealer license"))
        d.tap("Dealer license")
        // The license number goes into the one ACVTextInputFloatingLabel on screen; single() fails
        // if the layout holds none or two, and the first EditText inside it receives the text.
        views(d.screen.window.decorView).filterIsInstance<ACVTextInputFloatingLabel>().single()
            .let { views(it).filterIsInstance<EditText>().first() }.setText("OH12345")

        d.tap("File upload")
        // single() fails unless exactly one ACTION_PICK intent was recorded.
        val picker = d.hostIntents.single { it.action == Intent.ACTION_PICK }
        // Registers Pictures under the authority of the URI returned below, so the app's
        // ContentResolver reaches it when reading the picked file.
        Robolectric.setupContentProvider(Pictures::class.java, "pictures.test")
        // Delivers the result for the recorded pick intent, as if the picker had answered with
        // this URI.
        shadowOf(d.screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://pictures.test/license.png")))
        d.settle().tap("Submit")

        val document = d.store.rows("dealer_documents").single()
        // Each field of the single new row is checked as the server stored it.
        assertEquals(1, document["dealership_id"].asInt)
        assertEquals("dealer_license", document["type"].asString)
        assertEquals("OH12345", document["license_number"].asString)
        assertEquals("OH", document["state"].asString)
    }

    @Test
    fun fileUploadPicksFromTheSharedPhotos() {
        d.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap("Menu").tap("My dealership").tap("Registration documents")
        d.tap("Choose document type").tap("Dealer license").tap("File upload")
        // The pick must be aimed at the shared images collection, not any other source.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, d.hostIntents.single { it.action == Intent.ACTION_PICK }.data)
    }

    /**
     * Depth-first list of a view and all its descendants, root first; a view that isn't a
     * ViewGroup yields just itself.
     */
    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    /** The host's pictures: one small image that the file picker hands back. */
    class Pictures : ContentProvider() {
        // Nothing to set up; returning true reports the provider as loaded.
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Each open writes a new 8x8 PNG to a temp file and returns a read-only descriptor on
            // it, so every open yields the same small image.
            val file = File.createTempFile("license", ".png")
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        // query returns null and the write operations change 0 rows.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
