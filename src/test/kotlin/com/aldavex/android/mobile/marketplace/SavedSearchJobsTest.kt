/*
 * Drives the signed-in app through the saved-search sheet with AppDriver and checks each change in
 * two places: on screen through texts() and assertTitles, and in the store's saved_searches rows.
 * Creating, applying, renaming, switching notifications and deleting run as one chain in the first
 * test, because each step starts from the state the previous one left. The other two tests cover
 * an account with no saved searches and a refused empty name. The screen qualifier gives a
 * 4000dp-tall screen.
 */
package com.aldavex.android.mobile.marketplace

import com.aldavex.android.mobile.R
import com.google.android.material.textfield.TextInputLayout
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saved searches: save the chosen filters under a name, list them, apply one, rename it, switch
 * its notifications and delete it, each change kept in the store; an empty name is refused; a first
 * saved search takes the place of the empty list's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class SavedSearchJobsTest {

    /**
     * JUnit makes a new test-class instance for every test, so each test gets its own driver.
     */
    private val d = AppDriver()

    @Test
    fun aSavedSearchIsCreatedAppliedRenamedSwitchedAndDeleted() {
        // The signed-in account already owns the searches checked next, and the floating button
        // opens the sheet that lists them.
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_saved_search)
        assertTrue(d.texts().containsAll(listOf("Trucks", "Hondas")))

        d.tap("Create new").tap(R.id.llVehicleFilter).tap("Filter title make model").tap("Toyota")
        // Two backs close the make picker and then the filter screen, which leaves the naming form
        // holding et_name.
        d.back().back()
        d.type(R.id.et_name, "Toyotas").tap(R.id.btn_save_search)
        // The !! fails at once if saving wrote no row under that name.
        val toyotas = d.store.row("saved_searches", "name", "Toyotas")!!
        // The row carries the signed-in user's id. Its filters array must hold exactly one entry,
        // the chosen make; single() throws on none or on more.
        assertEquals(11, toyotas["user_id"].asInt)
        assertEquals("Toyota", toyotas["filters"].asJsonArray.single().asJsonObject["value"].asString)

        // A new saved search is applied at once.
        d.assertTitles(listOf("2017 Toyota Camry"))

        // Applying another in its place: Toyotas switched off, Hondas on.
        d.tap(R.id.fab_saved_search)
        assertTrue(d.texts().containsAll(listOf("Trucks", "Hondas", "Toyotas")))
        // The two-argument tap aims at the switch inside the row showing that text, so each search
        // is toggled on its own row. btn_show_auctions then applies the searches left switched on.
        d.tap("Toyotas", R.id.sw_switch).tap("Hondas", R.id.sw_switch).tap(R.id.btn_show_auctions)
        d.assertTitles(listOf("2019 Honda Civic"))

        // The row's link opens that search for editing on the same form used to create one.
        d.tap(R.id.fab_saved_search).tap("Hondas", R.id.tv_link)
        d.type(R.id.et_name, "Civics and Accords").tap(R.id.sw_notification).tap(R.id.btn_save_search)
        // The row is read back by id, the id that holds this search in the last test too, so the
        // rename is checked on the existing row and not on a new one.
        val hondas = d.store.row("saved_searches", 2)
        assertEquals("Civics and Accords", hondas["name"].asString)
        assertFalse(hondas["auction_launch_push_notification"].asBoolean)

        // Deleting asks first; the dealer confirms.
        d.tap(R.id.fab_saved_search).tap("Trucks", R.id.tv_link).tap(R.id.btn_delete_search)
        // The confirmation names the search it will delete.
        assertTrue(d.texts().contains("Delete search title name: Trucks"))
        d.tap("Delete")
        // The store row is gone as soon as Delete is tapped, before the list on screen catches up.
        assertNull(d.store.row("saved_searches", "name", "Trucks"))
        // Back on the sheet, which reads its list again after a pause.
        d.settleUntil { "Trucks" !in texts() }
        assertTrue(d.texts().containsAll(listOf("Civics and Accords", "Toyotas")))
        assertFalse(d.texts().contains("Trucks"))
    }

    @Test
    fun theFirstSavedSearchTakesThePlaceOfTheEmptyMessage() {
        // This account has no saved searches, so the sheet shows the empty-list title.
        d.signIn(AppDriver.HARPER.first, AppDriver.HARPER.second).tap(R.id.fab_saved_search)
        assertTrue("Saved search list empty title" in d.texts())
        d.tap("Create new").tap(R.id.llVehicleFilter).tap("Filter title make model").tap("Tesla")
        d.back().back()
        // Saving returns to the list, where the floating button reopens the sheet.
        d.type(R.id.et_name, "Teslas").tap(R.id.btn_save_search).tap(R.id.fab_saved_search)
        assertTrue("Teslas" in d.texts())
        assertFalse("Saved search list empty title" in d.texts())
    }

    @Test
    fun anEmptyNameIsRefusedAsTheScreenSays() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_saved_search).tap("Hondas", R.id.tv_link)
        // Typing an empty string clears the existing name before saving.
        d.type(R.id.et_name, "").tap(R.id.btn_save_search)
        // A null error makes the safe call give null, which is not true, so the check fails unless
        // an error text is set and not blank.
        assertTrue(d.view<TextInputLayout>(R.id.til_name).error?.isNotBlank() == true)
        // The stored name is unchanged, so a refused save writes nothing.
        assertEquals("Hondas", d.store.row("saved_searches", 2)["name"].asString)
    }
}
