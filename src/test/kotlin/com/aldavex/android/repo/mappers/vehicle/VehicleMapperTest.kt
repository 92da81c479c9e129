/*
 * Decodes one VehicleDataJson with the app's Moshi and maps it through VehicleMapper. Each field
 * is checked for whether it carries the server value or falls back to a default.
 */
package com.aldavex.android.repo.mappers.vehicle

import com.aldavex.android.core.models.color.BasicColor
import com.aldavex.android.remote.di.dagger.modules.MoshiModule
import com.aldavex.android.remote.model.vehicle.VehicleDataJson
import org.junit.Assert.assertEquals
import org.junit.Test

/** A decoded VIN becomes the domain vehicle: server values are copied, absent ones keep the defaults. */
class VehicleMapperTest {

    private val adapter = MoshiModule().providesMoshi().adapter(VehicleDataJson::class.java)
    private val mapper = VehicleMapper(BasicColorMapper())

    @Test
    fun mapsServerValuesAndKeepsDefaultsForAbsentOnes() {
        // style is an explicit null, and the drive train options have no key at all.
        val json = adapter.fromJson("""{"year":2019,"make":"Honda","model":"Civic","drivetrain":"FWD",
            "style":null,"basic_color":[{"id":4,"name":"Blue"}],"trim_options":["LX","EX"]}""")!!

        val vehicle = mapper.fromAPIModel(json)

        assertEquals(2019, vehicle.year)
        assertEquals("Honda", vehicle.make)
        assertEquals("FWD", vehicle.driveTrain)
        // The null style becomes an empty string.
        assertEquals("", vehicle.style)
        assertEquals(listOf(BasicColor(4, "Blue")), vehicle.basicColor)
        assertEquals(listOf("LX", "EX"), vehicle.trimOptions)
        // The absent list becomes an empty list.
        assertEquals(emptyList<String>(), vehicle.driveTrainOptions)
    }
}
