/*
 * Runs the selling flows through AppDriver, which signs in, taps and types on live screens and
 * keeps a JSON store that the app's requests read and change, so each test checks both the
 * screen's texts and the store's rows. Drafts are opened by typing or scanning a VIN on the New
 * auction tab, then edited section by section, photographed, launched, listed under saved, or kept
 * on the device while offline and uploaded later. The run sheet's inspection request is filled
 * page by page and autosaved to the store. Events the screens cannot produce, such as a camera
 * permission, the network's state, a scanner hit or the system ending the app, are set through
 * Robolectric shadows and activity controllers. The private helpers find question rows, their
 * inputs, photo slots and dialog texts by walking view trees.
 */
package com.aldavex.android.mobile.selling

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.aldavex.android.core.design.input.ACVNumberInput
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.components.crv2.CRV2MultiValueInput
import com.aldavex.android.mobile.fragments.runsheet.RunSheetActivity
import com.aldavex.android.mobile.fragments.vin.VinScanBottomSheet
import com.aldavex.android.mobile.fragments.vin.VinScanningFragment
import com.aldavex.android.mobile.start.AppDriver
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueAnswer
import com.google.gson.JsonArray
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.ScanSession
import com.scandit.recognition.Barcode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The selling jobs from the program's start, through the stand-in server: sign-in, a new draft from the New
 * auction tab, its sections and photos, its launch, the saved drafts and the inspection request's run sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp") // a tall screen: every row of the editor's lists is laid out
class SellingJobsTest {

    private val d = AppDriver()

    @Test
    fun typingAVinAndChoosingTheDealershipCreatesADraftAndOpensTheEditor() {
        signIn(AVERY)
        d.tap("New auction").tap(R.id.typeVin)
        d.type(R.id.et_vin, COROLLA).tap("DONE")
        d.tap(R.id.dealershipSelector).tap("Hilltop Auto").tap("SAVE").print()
        assertEquals(NewAuctionCreationActivity::class.java, d.screen.javaClass)
        val draft = d.store.rows("saved_auctions", "vin", COROLLA).single()
        // dealer_id is the dealership chosen in the selector, and user_id 16 is the signed-in
        // account's id in the store.
        assertEquals(2, draft["dealer_id"].asInt)
        assertEquals(16, draft["user_id"].asInt)
        assertTrue(d.describe(), "2018 Toyota Corolla" in d.texts())
        d.tap(R.id.launchButton)
        // The reserve field wraps an inner EditText, and for a new draft its text is empty.
        assertEquals("a draft without a reserve", "", d.view<View>(R.id.reservePriceInput).findViewById<EditText>(R.id.numberInput).text.toString())
    }

    @Test
    fun scannedCodesAreCheckedAndASingleDealerUserSkipsTheDealershipChoice() {
        signIn(AppDriver.RILEY)
        d.tap("New auction")
        scan("I$COROLLA".replaceRange(9, 10, "0"))
        assertTrue("the VIN screen says the code is no VIN", shown("Error invalid VIN"))
        assertEquals("2T1BURHE0JC000001", d.view<EditText>(R.id.et_vin).text.toString())
        assertTrue(d.store.rows("saved_auctions", "vin", COROLLA).isEmpty())

        // The unchanged code opens the editor at once: this account has one dealership, so no
        // selector is shown and dealer_id is 1.
        scan("I$COROLLA")
        assertEquals(NewAuctionCreationActivity::class.java, d.screen.javaClass)
        assertEquals(1, d.store.rows("saved_auctions", "vin", COROLLA).single()["dealer_id"].asInt)
    }

    @Test
    fun aVinTheServerCannotDecodeIsRefusedAsTheScreenSays() {
        signIn(AppDriver.RILEY)
        d.tap("New auction").tap(R.id.typeVin)
        // The server cannot decode this VIN, so the screen says so and no saved_auctions row is
        // added.
        d.type(R.id.et_vin, "1HGCM82640A004999").tap("DONE")
        assertTrue(d.describe(), "Invalid VIN" in d.texts())
        assertTrue(d.store.rows("saved_auctions", "vin", "1HGCM82640A004999").isEmpty())
    }

    @Test
    fun theVinOfAnUnsoldCarOffersItsRelaunchWithThePreviousReserve() {
        d.store.remove("app_messages", "user_id", 12) // no app message to page through first
        signIn(AppDriver.HARPER)
        d.tap("New auction").tap(R.id.typeVin)
        d.type(R.id.et_vin, UNSOLD_PRIUS).tap("DONE")
        val draft = d.store.rows("saved_auctions", "vin", UNSOLD_PRIUS).single()
        // The draft is saved with status relaunch, and its price section shows the reserve $5,200
        // taken from the earlier auction of this car.
        assertEquals("relaunch", draft["status"].asString)
        d.tap("price").print()
        assertTrue(d.describe(), "$5,200" in d.texts())
    }

    @Test
    fun theDraftsSectionsAreSavedToTheStoreAndShownWhenItIsReopened() {
        signIn(AVERY)
        d.tap("New auction").tap(R.id.typeVin)
        d.type(R.id.et_vin, ESCAPE).tap("DONE")
        d.tap(R.id.dealershipSelector).tap("Riverside Motors").tap("SAVE")
        // The draft is created for one dealership, then moved to the other from the Dealership
        // section; the saved dealer_id of 2 shows the move was stored.
        d.tap("Dealership").tap(R.id.dealershipSelector).tap("Hilltop Auto").tap("SAVE")

        d.tap("Basic Info")
        assertTrue("decoded from the VIN: ${d.describe()}", "AWD" in d.texts() && "SE" in d.texts())
        odometer(R.id.odometerInput).setText("40000")
        // Confirming 4000 against 40000 must fail at DONE with the odometer error, and the dialog
        // is looked up among every dialog shown because some close themselves.
        odometer(R.id.odometerConfirm).setText("4000")
        d.tap(R.id.vehicleCondition).tap("Average").tap("DONE")
        assertTrue("the retyped odometer differs", shown(d.app.getString(R.string.error_odometer)))
        odometer(R.id.odometerConfirm).setText("40000")
        d.tap("DONE")

        d.tap("Condition Report").tap("Title & History")
        // Switching Title issues on makes its text answer required, so Done with the text still
        // empty shows the required-details error.
        d.view<CompoundButton>("Title issues", R.id.crItemSwitch).isChecked = true
        d.tap(d.app.getString(R.string.questions), R.id.doneButton)
        assertTrue("an answer the template requires is empty", shown(d.app.getString(R.string.required_details)))
        d.view<EditText>("Title issues", R.id.textInput).setText("Lien released in 2020")
        // The first Done confirms the questions and the second closes the report.
        d.tap(d.app.getString(R.string.questions), R.id.doneButton).tap(R.id.doneButton)

        d.tap("Additional Disclosure").type(R.id.seller_note_input, "Two keys, new tires").tap(d.app.getString(R.string.done))
        d.tap("price").type(R.id.reserveInput, "12000").type(R.id.reserveConfirmInput, "12000").tap("DONE")
        d.back()

        // The edits to the ESCAPE draft are stored in saved_auctions row 503, which later tests
        // also read by that id.
        val draft = d.store.row("saved_auctions", 503)
        assertEquals(2, draft["dealer_id"].asInt)
        assertEquals(40000, draft["odometer"].asInt)
        // The Average pick is saved as condition_rating 2.
        assertEquals(2, draft["condition_rating"].asInt)
        assertEquals("Two keys, new tires", draft["notes"].asString)
        assertEquals(12000, draft["floor_price"].asInt)
        val report = draft["condition_report"].asJsonObject
        val title = report["sections"].asJsonArray.first().asJsonObject["questions"].asJsonArray.first().asJsonObject
        assertEquals("Lien released in 2020", title["answer"].asJsonObject["value"].asString)
        // Only one section of the report was confirmed, and confirmed_sections holds 1.
        assertEquals(listOf(1), report["confirmed_sections"].asJsonArray.map { it.asInt })

        d.tap("My ACV").tap(d.app.getString(R.string.myacv_saved)).tap("2019 Ford Escape")
        assertTrue(d.describe(), "Hilltop Auto" in d.texts())
        d.tap("Basic Info")
        assertEquals("40000", odometer(R.id.odometerInput).text.toString())
        // The reopened draft shows the saved condition in upper case.
        assertTrue(d.describe(), "AVERAGE" in d.texts())
        d.back().tap("Additional Disclosure")
        assertEquals("Two keys, new tires", d.view<EditText>(R.id.seller_note_input).text.toString())
        d.back().tap("DELETE").tap(d.app.getString(R.string.delete))
        // The draft is deleted from the dealership it was moved to, and no saved_auctions row for
        // ESCAPE remains.
        assertTrue("deleted at Hilltop, not the session's dealership", d.store.rows("saved_auctions", "vin", ESCAPE).isEmpty())
    }

    @Test
    fun aRequiredMultivalueAnswerClearedByTheDealerIsNoLongerComplete() {
        // The draft's seeded template has no multivalue question: its input is built as the report's toggle builds it.
        val input = CRV2MultiValueInput(d.app).apply { setAnswers(listOf(CRV2MultivalueAnswer(displayName = "Front left", required = true, value = "7"))) }
        // Emptying the text of a required answer whose value was 7 must make validateMultiValue
        // return false.
        input.findViewById<EditText>(R.id.multivalueOptionInput).setText("")
        assertFalse(input.validateMultiValue())
    }

    @Test
    fun aReserveConfirmedWithCentsShowsTheAmountTyped() {
        signIn(AppDriver.RILEY)
        openDraft(ESCAPE)
        d.tap("price").type(R.id.reserveInput, "12000").type(R.id.reserveConfirmInput, "12000.00")
        // The confirm field is formatted as currency and keeps the two decimals that were typed.
        assertEquals("$12,000.00", d.view<EditText>(R.id.reserveConfirmInput).text.toString())
    }

    @Test
    fun anOdometerTooLargeForANumberIsNotTakenAndTheNextOneIsSaved() {
        signIn(AppDriver.RILEY)
        openDraft(ESCAPE)
        d.tap("Basic Info")
        // 99999999999 is larger than an Int holds (2,147,483,647), so it must be dropped while
        // 41000, typed next, is the value saved.
        odometer(R.id.odometerInput).setText("99999999999")
        odometer(R.id.odometerConfirm).setText("99999999999")
        odometer(R.id.odometerInput).setText("41000")
        odometer(R.id.odometerConfirm).setText("41000")
        d.tap(R.id.vehicleCondition).tap("Average").tap("DONE").back()
        assertEquals(41000, d.store.row("saved_auctions", 503)["odometer"].asInt)
    }

    @Test
    fun aTrimListScrolledDownAndBackMarksOnlyTheDecodedTrim() {
        // The VIN decodes to SE among more trims than the list shows at once.
        d.store.row("vehicles", "vin", ESCAPE)!!.add("trim_options", JsonArray().apply { add("SE"); (1..60).forEach { add("SE package $it") } })
        signIn(AppDriver.RILEY)
        openDraft(ESCAPE)
        d.tap("Basic Info").tap(R.id.vehicleTrim)
        val list = d.view<RecyclerView>(R.id.selectorListView)
        // Scrolling to the last of the 61 entries and back to the top makes the list reuse its row
        // views, which is where a stale mark would show.
        list.scrollToPosition(60)
        d.settle()
        list.scrollToPosition(0)
        d.settle()
        val accent = d.app.getColor(R.color.colorAccent)
        // Only rows that are currently laid out are checked; a row counts as marked when its title
        // is drawn in colorAccent.
        val marked = list.children.map { it.findViewById<TextView>(R.id.elementTitle) }.filter { it.currentTextColor == accent }
        assertEquals(listOf("SE"), marked.map { it.text.toString() }.toList())
    }

    @Test
    fun leavingOfflineKeepsTheEditsOnTheDeviceUntilReopeningUploadsThem() {
        signIn(AppDriver.RILEY)
        openDraft(ESCAPE)
        d.tap("Additional Disclosure").type(R.id.seller_note_input, "Two keys").tap(d.app.getString(R.string.done))
        online(false)
        d.back().tap(d.app.getString(R.string.proceed))
        // Offline, leaving with proceed sends nothing, so the notes of row 503 are still empty in
        // the store.
        assertEquals("", d.store.row("saved_auctions", 503)["notes"].asString)

        online(true)
        d.tap("My ACV").tap(d.app.getString(R.string.myacv_saved)).tap("2019 Ford Escape")
        // Back online, the upload sends the edits kept on the device, and the notes reach the
        // store.
        d.tap(d.app.getString(R.string.upload))
        assertEquals("Two keys", d.store.row("saved_auctions", 503)["notes"].asString)
    }

    @Test
    fun aConditionReportOpenWhenTheSystemEndsTheAppOpensAgainInTheRestoredEditor() {
        signIn(AppDriver.RILEY)
        openDraft(ESCAPE)
        d.tap("Condition Report")
        // The host's part: the system ends the app in the background (the editor's view model with it) and restores the editor.
        val editor = d.screens.removeAt(d.screens.lastIndex)
        // Pausing, stopping and saving into a Bundle follows the lifecycle the system runs before
        // it ends an app in the background.
        val state = Bundle().also { editor.pause().stop().saveInstanceState(it) }
        editor.destroy()
        // The new activity is built from the same intent, set up from the saved Bundle and pushed
        // onto the driver's stack so that later taps reach it.
        d.screens += Robolectric.buildActivity(NewAuctionCreationActivity::class.java, editor.intent).setup(state)
        // The restored editor shows its list (its new view model has no section open), and the report opens from it.
        assertTrue(d.describe(), "Title & History" in d.settle().tap("Condition Report").texts())
    }

    /** The host's part: the device's network reaches the internet, or not. */
    private fun online(connected: Boolean) {
        val connectivity = d.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Without the INTERNET capability the active network reports no internet access, which is
        // how online(false) takes the device offline.
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun picturesTakenAreUploadedToTheDraftAndADeletedOneIsRemoved() {
        // Granting the camera permission first lets the camera button take pictures without a
        // permission prompt.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        signIn(AppDriver.RILEY)
        openDraft(ESCAPE)
        d.tap("Photos")
        repeat(3) { d.tap(R.id.cameraBtn) } // the camera stand-in hands back a picture each time
        d.tap(d.app.getString(R.string.done))
        // Three photos are fewer than the 10 required, so Done shows the error_num_photos message.
        assertTrue("fewer photos than required", shown(d.app.getString(R.string.error_num_photos, 10)))
        d.back().back()
        val keys = { d.store.row("saved_auctions", 503)["images"].asJsonArray.map { it.asJsonObject["image_key"].asString } }
        // The image keys are stored in the order the pictures were taken.
        assertEquals(listOf("vin_sticker", "vin_plate", "engine"), keys())

        openDraft(ESCAPE)
        // The section title counts the photos already on the draft.
        d.tap("photos (3)")
        slot("vin_plate").performClick()
        d.settle().tap(R.id.deleteBtn).tap(d.app.getString(R.string.yes))
        // Deleting vin_plate removes only that key, and the others keep their order.
        assertEquals(listOf("vin_sticker", "engine"), keys())
    }

    @Test
    fun savedListsTheStoresDraftsAndResumesOneInTheEditor() {
        signIn(AppDriver.RILEY)
        d.tap("My ACV").tap("My ACV saved").print()
        // The first text on screen is the list's title.
        assertEquals("the list's title", "My ACV saved", d.texts().first())
        assertTrue(d.describe(), "2018 Ford Fusion" in d.texts())
        assertTrue(d.describe(), "2019 Ford Escape" in d.texts())
        assertTrue("another dealer's draft is not listed", "2018 Chevrolet Tahoe" !in d.texts())
        d.tap("2019 Ford Escape").print()
        assertEquals(NewAuctionCreationActivity::class.java, d.screen.javaClass)
        d.tap("Basic Info")
        assertEquals("33120", odometer(R.id.odometerInput).text.toString())
    }

    @Test
    fun choosingLaneDurationAndAddressAndConfirmingTheReserveLaunchesTheDraft() {
        signIn(AppDriver.RILEY)
        openDraft(ODYSSEY)
        d.tap(R.id.launchButton).print()
        d.tap("Ready to sell").tap("Live auction").tap("24 hours").tap(R.id.greenLightButton)
        reserve(R.id.reservePriceInput, "18,000")
        reserve(R.id.reservePriceConfirm, "18,500")
        // The confirm field differs from the reserve and no address is chosen yet, so sending
        // shows a message that names both problems.
        d.tap(R.id.sendToAuctionButton).print()
        assertTrue(d.describe(), d.texts().any { "do not match" in it && "select an address" in it })
        reserve(R.id.reservePriceConfirm, "18,000")
        d.tap("25 Lot Ave").tap(R.id.sendToAuctionButton).print()

        val auction = d.store.rows("auctions", "vin", ODYSSEY).single()
        assertEquals("live", auction["status"].asString)
        assertEquals(1, auction["seller_dealer_id"].asInt)
        assertEquals(18000, auction["reserve"].asInt)
        // Ready to sell is stored as autosell true; the chosen address is saved as
        // pickup_address_id 32.
        assertTrue("Ready to sell", auction["autosell"].asBoolean)
        assertEquals(32, auction["pickup_address_id"].asInt)
        // 24 hours must leave ends_at more than 23 hours ahead, which allows an hour for the time
        // the test itself takes.
        assertTrue(auction["ends_at"].asLong - System.currentTimeMillis() > 23 * 3600_000L)
        // Launching removes the draft, and the car page opens with the new auction's id in its id
        // extra.
        assertTrue(d.store.rows("saved_auctions", "vin", ODYSSEY).isEmpty())
        val page = d.opened.last { it.component?.className == CarViewActivity::class.java.name }
        assertEquals(auction["id"].asString, page.getStringExtra("id"))
    }

    @Test
    fun aReserveClearedAfterTypingIsNotLaunchedWithTheAmountItHeld() {
        signIn(AppDriver.RILEY)
        openDraft(ODYSSEY)
        d.tap(R.id.launchButton)
        d.tap("Ready to sell").tap("Live auction").tap("24 hours").tap(R.id.greenLightButton)
        reserve(R.id.reservePriceInput, "18,000")
        reserve(R.id.reservePriceConfirm, "18,000")
        // Clearing the reserve after both fields match must refuse the launch with the mismatch
        // message, not send the 18,000 it held before.
        reserve(R.id.reservePriceInput, "")
        d.tap("25 Lot Ave").tap(R.id.sendToAuctionButton).print()
        assertTrue(d.describe(), d.texts().any { "do not match" in it })
        assertTrue(d.store.rows("auctions", "vin", ODYSSEY).isEmpty())
    }

    /**
     * Sets the text of the EditText inside the reserve input with this id.
     */
    private fun reserve(id: Int, text: String) = d.view<View>(id).findViewById<EditText>(R.id.numberInput).setText(text)

    @Test
    fun theRunSheetStepsAutosaveToTheStoreAndStartOverDiscardsTheRequest() {
        openRunSheet().print()
        assertEquals(RunSheetActivity::class.java, d.screen.javaClass)
        input("VIN", "1HGCM82640A004999")
        d.tap("Next page").print()
        // A VIN that cannot be decoded keeps the sheet on its first page with a message.
        assertTrue(d.describe(), d.texts().any { "could not be decoded" in it })
        input("VIN", ESCAPE)
        d.tap("Next page").print()
        val request = d.store.rows("inspection_requests", "user_id", 11).single()
        assertEquals(ESCAPE, request["answers"].asJsonObject["vin"].asString)
        assertEquals("Escape", request["answers"].asJsonObject["model"].asString)
        // Moving to the next page autosaves the answers, with the model decoded from the VIN, and
        // records step 2.
        assertEquals(2, request["step"].asInt)
        assertTrue(d.describe(), d.app.getString(R.string.run_sheet_page_step, 2) in d.texts())

        d.tap(d.app.getString(R.string.start_over)).print()
        val open = d.store.rows("inspection_requests", "user_id", 11).filter { it["status"].asString == "open" }
        assertEquals(1, open.size)
        // Start over leaves one open request for the user, and its vin answer is cleared to JSON
        // null.
        assertTrue(open.single()["answers"].asJsonObject["vin"].isJsonNull)
    }

    @Test
    fun theVehicleDetailsAndConditionStepsAreSavedAndTheRequestIsSubmitted() {
        openRunSheet()
        input("VIN", ESCAPE)
        d.tap("Next page")
        assertTrue("decoded from the VIN: ${d.describe()}", listOf("Ford", "Escape", "SE 4dr SUV", "AWD").all { it in d.texts() })
        d.tap("Next page")
        // Moving on without an odometer stops at the required message.
        assertTrue(d.describe(), "Odometer is required" in d.texts())
        input("ODOMETER", "40000")
        d.tap("Next page")
        // The yes and no answers are each tapped on the row that shows its question.
        d.tap("Does it run and drive?", R.id.positiveButton).tap("Any warning lights on?", R.id.negativeButton)
        d.tap("Next page").print()
        val request = { d.store.rows("inspection_requests", "user_id", 11).single() }
        val answers = request()["answers"].asJsonObject
        // After the condition page the saved request is at step 4 and holds the decoded trim and
        // drivetrain with the answers given.
        assertEquals(4, request()["step"].asInt)
        assertEquals(40000, answers["odometer"].asInt)
        assertEquals("SE", answers["trim"].asString)
        assertEquals("AWD", answers["drivetrain"].asString)
        assertTrue(answers["runs_drives"].asBoolean)
        assertFalse(answers["warning_lights"].asBoolean)

        input("RESERVE PRICE", "15000")
        d.tap("I confirm the details above").tap("Submit").print()
        assertTrue(d.describe(), d.app.getString(R.string.run_sheet_page_step, 5) in d.texts())
        // Submitting moves the sheet to step 5, marks the request submitted and stores the reserve
        // as a number.
        assertEquals("submitted", request()["status"].asString)
        assertEquals(15000, request()["answers"].asJsonObject["reserve_price"].asInt)
    }

    @Test
    fun aZipCodeTypedWithALeadingZeroIsSavedAsTyped() {
        openRunSheet()
        input("VIN", ESCAPE)
        d.tap("100 River Rd, Columbus").tap("Another address")
        input("ZIP CODE", "02134")
        d.tap("Next page")
        // The ZIP is stored as a string, so 02134 keeps its leading zero; as a number it would be
        // saved as 2134.
        assertEquals("02134", d.store.rows("inspection_requests", "user_id", 11).single()["answers"].asJsonObject["inspection_zip"].asString)
    }

    @Test
    fun theRunSheetsVinScannerScansAgainWhenTheDealerComesBackToIt() {
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        openRunSheet()
        val vin = d.view<EditText>("VIN", R.id.inputText)
        // The touch-up lands one pixel inside the field's right edge, where its end icon is drawn.
        vin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, vin.width - 1f, 1f, 0)) // the scan icon
        d.settle()
        // The bottom sheet is searched for through every fragment and child fragment, so it is
        // found however deep it is added.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val reader = all((d.screen as FragmentActivity).supportFragmentManager).filterIsInstance<VinScanBottomSheet>().single().reader
        // The stand-in picker keeps its state in these fields.
        fun scanning() = listOf("scanning", "paused").map { BarcodePicker::class.java.getDeclaredField(it).apply { isAccessible = true }.getBoolean(reader) } == listOf(true, false)
        assertTrue(scanning())
        // Stopping and then restarting the screen is the same lifecycle as leaving it and coming
        // back, after which the picker's flags must read scanning again.
        d.screens.last().pause().stop()
        d.screens.last().restart().resume()
        assertTrue("the scanner runs again", scanning())
    }

    /** The row of the run sheet's question titled [title]. */
    private fun row(title: String): ViewGroup {
        // Searches depth first and returns the first TextView whose whole text equals the title.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == title -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val label = find(d.screen.window.decorView) ?: error("no question \"$title\" on ${d.describe()}")
        // Climbs parents from the label until it reaches the view whose parent is the
        // RecyclerView, the question's list item; first() throws if the label is not inside the
        // list.
        return generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView } as ViewGroup
    }

    private fun input(title: String, text: String) {
        fun edit(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        // The first EditText found depth first in the row gets the text; the !! fails if the row
        // has none.
        edit(row(title))!!.setText(text)
        // Settling lets the screen take in the new answer before the next tap.
        d.settle()
    }

    /** The carousel slot of the photo [key] (its label hides once the slot holds a picture). */
    private fun slot(key: String): View {
        // A slot is found by its label's contentDescription, vehicleLabel_ followed by the key,
        // and the label's parent is the slot that gets clicked.
        fun find(view: View): View? = view.takeIf { it.contentDescription?.toString() == "vehicleLabel_$key" }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(d.view(R.id.carouselCompoundView))!!.parent as View
    }

    /** Whether a dialog showing [text] was shown (some close themselves). */
    private fun shown(text: String): Boolean {
        fun has(view: View): Boolean = view is TextView && view.text.toString().trim() == text ||
            view is ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it)) }
        // Each dialog recorded as shown is searched, not only the current one, and the texts are
        // trimmed before they are compared.
        return ShadowDialog.getShownDialogs().any { dialog -> dialog.window?.decorView?.let { has(it) } == true }
    }

    private fun signIn(user: Pair<String, String>) = d.signIn(user.first, user.second)

    /** Riley opens the run sheet from My ACV, which offers the inspection link to a dealership without a logo. */
    private fun openRunSheet(): AppDriver {
        // Removing dealer 1's logo row makes My ACV show the inspection link that opens the run
        // sheet.
        d.store.remove("dealership_logos", "dealer_id", 1)
        signIn(AppDriver.RILEY)
        return d.tap("My ACV").tap(d.app.getString(R.string.inspection))
    }

    private fun openDraft(vin: String) {
        d.tap("New auction").tap(R.id.typeVin)
        d.type(R.id.et_vin, vin).tap("DONE")
        // Fails at once if the VIN did not open the editor, so the test using this helper stops at
        // the cause.
        assertEquals(NewAuctionCreationActivity::class.java, d.screen.javaClass)
    }

    /**
     * Returns the EditText inside the odometer input with this id.
     */
    private fun odometer(id: Int) = d.view<ACVNumberInput>(id).numberInput()

    /** The scanner's part: it recognizes [code] on the New auction tab. */
    private fun scan(code: String) {
        // The New auction tab is the visible fragment, and its VIN scanner is a child fragment of
        // it.
        val tab = (d.screen as FragmentActivity).supportFragmentManager.fragments.first { it.isVisible }
        val scanner = tab.childFragmentManager.fragments.filterIsInstance<VinScanningFragment>().single()
        // A session holding one Code 39 barcode is passed to didScan as if the camera had read the
        // code; the settle then runs the work that follows the scan.
        scanner.didScan(ScanSession(listOf(Barcode(Barcode.SYMBOLOGY_CODE39, code))))
        d.settle()
    }

    companion object {
        val AVERY = "avery@riverside.example" to "two-lots-6"
        const val COROLLA = "2T1BURHEXJC000001"
        const val UNSOLD_PRIUS = "JTDKN3DU0A0123456"
        const val FUSION = "3FA6P0H72JR000001"
        const val ODYSSEY = "5FNRL5H64GB087000"
        const val ESCAPE = "1FMCU9GD3KUA00001"
    }
}
