/*
 * Drives the app as Riley from sign-in to the issue list of auction 1009, then checks what each
 * flow writes to the driver's store: rows in auction_issues, an arbitrations row with its
 * complaints and evidence, and an uploads row. Every test goes through issues(), so any seeding of
 * the store has to happen before that call. filed() reads the issues back as type to value pairs,
 * which the assertions compare in order. Two tests put the screen through a trip to the background
 * or a recreate, then check that no error or dialog is left over and that filing still works.
 */
package com.aldavex.android.mobile.activity.reportissue

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.postAuctionFinalization.FinalizationJobsTest.PickedFiles
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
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

/** On a car it won, a dealer reports issues and files an arbitration claim, from the vehicle page's Reports row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ReportIssueJobsTest {

    /**
     * JUnit 4 makes a new instance for each test, so each test gets a fresh driver and store.
     */
    private val d = AppDriver()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun close() = d.close()

    /** Signs Riley in and opens the issue list of the Malibu it won (1009) from the vehicle page's Reports row. */
    private fun issues(): AppDriver {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        // Opens the vehicle page for auction 1009 straight from the signed-in screen, not from a
        // list.
        CarViewActivity.launch(d.screen, 1009)
        // Waits until the Malibu's title is among the screen's texts, so the tap lands on the
        // loaded page.
        d.settleUntil { "2018 Chevrolet Malibu" in texts() }.tap(R.id.rl_reports).print()
        assertEquals(ReportIssueListActivity::class.java, d.screen.javaClass)
        return d
    }

    /**
     * Reads every issue filed for 1009 as a type to value pair, so an assertion checks both the
     * kind of report and its answer.
     */
    private fun filed() = d.store.rows("auction_issues", "auction_id", 1009).map { it["type"].asString to it["value"].asString }

    @Test
    fun theIssueListComesFromTheStoreAndEachFiledIssueIsRecorded() {
        // The seed holds no issues, so any row found later was written by this test.
        assertTrue(d.store.rows("auction_issues").isEmpty())
        issues()
        assertTrue(d.texts().containsAll(listOf("File an arbitration claim", "Title issue", "Keys missing", "Condition issue")))
        // Keys missing is filed only after the Yes confirmation, and its value is stored as the
        // string true.
        d.tap("Keys missing").tap("Yes")
        assertEquals(listOf("MISSING_KEYS" to "true"), filed())

        d.tap("Title issue").print()
        assertEquals(IssueActivity::class.java, d.screen.javaClass)
        // With empty notes, Send shows the required-field error and writes nothing, so the count
        // stays at the one keys row.
        d.tap(R.id.button_send)
        assertTrue("Error required field" in d.texts())
        assertEquals(1, filed().size)
        // Once confirmed, the notes become the TITLE row's value, which is listed after the
        // earlier MISSING_KEYS row.
        d.type(R.id.et_notes, "The title is branded salvage").tap(R.id.button_send).tap("Yes")
        assertEquals(listOf("MISSING_KEYS" to "true", "TITLE" to "The title is branded salvage"), filed())
    }

    @Test
    fun anErrorShownJustBeforeTheAppGoesToTheBackgroundClosesWithoutACrash() {
        issues().tap("Title issue").tap(R.id.button_send)
        assertTrue("Error required field" in d.texts())
        // The dealer leaves the app before the error closes itself, and comes back.
        val issue = d.screens.last()
        issue.pause().stop()
        // The clock moves on while the screen is stopped, so the error's own close comes due in
        // the background.
        d.elapse(Duration.ofSeconds(2))
        issue.restart().resume()
        // Back in the foreground the error is gone, and the screen still takes a valid report.
        assertFalse("Error required field" in d.settle().texts())
        d.type(R.id.et_notes, "The title is branded salvage").tap(R.id.button_send).tap("Yes")
        assertEquals(listOf("TITLE" to "The title is branded salvage"), filed())
    }

    @Test
    fun aConfirmationOpenWhenTheScreenTurnsClosesAndTheIssueIsConfirmedAgain() {
        issues().tap("Keys missing")
        // Recreates the screen while the Yes/No confirmation is up, as a rotation would.
        d.screen.recreate()
        d.settle()
        // The confirmation the system restored had lost its view and closes, leaving no empty dialog over the list.
        assertTrue(d.describe(), ShadowDialog.getShownDialogs().none { it.isShowing })
        // Tapping the row again shows a fresh confirmation, and a single Yes files exactly one
        // row.
        d.tap("Keys missing").tap("Yes")
        assertEquals(listOf("MISSING_KEYS" to "true"), filed())
    }

    @Test
    fun anIssueAlreadyReportedIsNotReportedAgain() {
        // Seeds an earlier MISSING_KEYS report with dealer 1 and user 11, the ids the claim test
        // reads back for Riley, before issues() opens the list.
        d.store.insert("auction_issues", JsonObject().apply {
            addProperty("auction_id", 1009); addProperty("dealer_id", 1); addProperty("user_id", 11)
            addProperty("type", "MISSING_KEYS"); addProperty("value", "false"); addProperty("created_at", d.store.now())
        })
        issues().tap("Keys missing")
        // The app answers with its already-reported message and files nothing, so only the seeded
        // row remains.
        assertTrue("Info message issue exists" in d.texts())
        assertEquals(1, filed().size)
    }

    @Test
    fun aClaimWithItsIssueEvidenceAndOdometerIsFiledInTheStore() {
        issues().tap("File an arbitration claim")
        assertEquals(ArbitrationClaimActivity::class.java, d.screen.javaClass)
        assertTrue("Car mileage: 48,800" in d.texts())
        // The reading typed here is what the arbitrations row stores as odometer_input.
        d.type(R.id.et_current_odometer_reading, "48800").tap(R.id.btn_next)
        // The condition report's sections and the store's arbitration sections, with their question counts.
        assertTrue(d.texts().containsAll(listOf("Exterior (1)", "Mechanical (2)", "Title and odometer (2)")))
        d.tap("Mechanical").tap("Engine noise")
        // No issue is saved without its description.
        assertFalse(d.view<View>(R.id.btn_save).isEnabled)
        d.type(R.id.et_provide_arb_details, "Knocks when cold").tap(R.id.btn_choose_file)
        // The host's file picker hands back a PDF.
        val picker = d.hostIntents.single { it.action == Intent.ACTION_OPEN_DOCUMENT }
        val picked = Uri.parse("content://${PickedFiles.AUTHORITY}/report.pdf")
        // Registers the provider and the PDF bytes under the picked URI, so the app can open the
        // content it is handed.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        shadowOf(d.app.contentResolver).registerInputStream(picked, PickedFiles.PDF.inputStream())
        // Delivers the picked URI to the screen as an OK result for that same request.
        shadowOf(d.screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        d.settle().tap(R.id.btn_save).print()
        assertTrue(d.texts().containsAll(listOf("Engine noise", "Knocks when cold")))
        // The details on the last page become the claim's feedback, which is separate from the
        // complaint's own feedback.
        d.tap(R.id.btn_next).type(R.id.et_provide_arb_details, "Found on the drive home").tap(R.id.btn_submit)

        val claim = d.store.row("arbitrations", "auction_id", 1009)!!
        assertEquals(listOf(1, 11, "Found on the drive home", 48800),
            listOf(claim["dealer_id"].asInt, claim["user_id"].asInt, claim["feedback"].asString, claim["odometer_input"].asInt))
        val complaint = claim.getAsJsonArray("complaints").single().asJsonObject
        assertEquals(listOf("Mechanical", "Engine noise", "Knocks when cold"),
            listOf(complaint["section_name"].asString, complaint["question_title"].asString, complaint["feedback"].asString))
        // The evidence URL must match an uploads row, and that row's content type shows the file
        // went up as a PDF.
        val evidence = complaint.getAsJsonArray("evidences").single().asJsonObject["url"].asString
        assertEquals("application/pdf", d.store.row("uploads", "url", evidence)!!["content_type"].asString)
    }
}
