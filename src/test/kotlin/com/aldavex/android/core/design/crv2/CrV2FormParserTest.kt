/*
 * Tests CrV2FormParser on one template with a TEXT, a MULTIVALUED, a RANGE and an unsupported
 * SIGNATURE question. parseCrV2Template reads the template from a "data" wrapper and picks an
 * answer class by question_type. The model is then written back through the parser's own Gson.
 * getAnnouncements takes the bare template plus extra alert strings and inflates one View per row
 * under Robolectric.
 */
package com.aldavex.android.core.design.crv2

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavex.android.core.R
import com.aldavex.android.core.models.crv2.MultiValuedAnswerOption
import com.aldavex.android.core.models.crv2.RangeAnswer
import com.aldavex.android.core.models.crv2.TextAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The condition report (v2) template: parsing by question type, writing back, announcement rows. */
@RunWith(RobolectricTestRunner::class)
class CrV2FormParserTest {

    /**
     * The flags set the row order and filtering: Tires is selected with a yellow light, Noise is
     * selected without one, and Miles is not selected. Front has value 6.0 with suffix " mm",
     * while Rear has a null value.
     */
    private val template = """
        {"template_id": 7, "template_name": "Standard", "use_toggle_switch": true, "sections": [
          {"section_id": 1, "section_name": "Engine", "confirmed_section": true, "questions": [
            {"question_type": "TEXT", "question_title": "Noise", "selected": true, "yellow_light": false,
             "answer": {"value": "Ticking", "required": true}},
            {"question_type": "MULTIVALUED", "question_title": "Tires", "question_key": "tires",
             "selected": true, "yellow_light": true,
             "answer": [{"display_name": "Front", "type": "integer", "value": 6.0, "suffix": " mm", "required": true},
                        {"display_name": "Rear", "type": "integer", "value": null, "required": false}]},
            {"question_type": "RANGE", "question_title": "Miles", "selected": false, "yellow_light": false,
             "answer": {"data_type": "integer", "min_value": 10, "max_value": 20, "required": false}},
            {"question_type": "SIGNATURE", "question_title": "Unknown"}
          ]}
        ]}
    """.trimIndent()

    @Test
    fun eachQuestionTypeGetsItsAnswerClassAndTheTemplateSurvivesWritingBack() {
        // parseCrV2Template needs the "data" wrapper, whereas getAnnouncements below gets the
        // template bare.
        val cr = CrV2FormParser.parseCrV2Template("""{"data": $template}""")
        val questions = cr.sections.single().questions

        assertEquals("Ticking", (questions[0].answer as TextAnswer).value)
        // A MULTIVALUED answer parses to a list of options rather than a single answer object.
        val options = questions[1].answer as List<*>
        assertEquals("Front", (options[0] as MultiValuedAnswerOption).displayName)
        // Integer bounds come back as Double, so max_value 20 compares as 20.0.
        assertEquals(20.0, (questions[2].answer as RangeAnswer).maxValue)
        // The unknown SIGNATURE type becomes a null entry but keeps its slot, so the indices still
        // line up.
        assertNull(questions[3])
        assertTrue(cr.useToggleSwitch)

        // GSON_INSTANCE writes snake_case names, as the template_id and confirmed_section checks
        // show.
        val written = CrV2FormParser.GSON_INSTANCE.toJson(cr)
        // The written JSON is passed as the assertion message, so a failure prints it.
        assertTrue(written, written.contains("\"template_id\":7") && written.contains("\"confirmed_section\":true"))
    }

    @Test
    fun announcementsShowSelectedQuestionsWithYellowLightsFirst() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val rows = CrV2FormParser.getAnnouncements(inflater, template, arrayListOf("Accident reported"))

        // Tires (yellow), then the Carfax alert, then Noise; the unselected range is left out.
        assertEquals(3, rows.size)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.yellow_light_bar).visibility)
        val table = rows[0].findViewById<LinearLayout>(R.id.container)
        // Only children with the rl_vehicle_detail id are option cells, and other children of the
        // container are skipped.
        val cells = (0 until table.childCount).map { table.getChildAt(it) }.filter { it.id == R.id.rl_vehicle_detail }
        assertEquals(1, cells.size) // the Rear option has no value
        // The value 6.0 is shown as "6", and the suffix's leading space is dropped, giving "6mm".
        assertEquals("6mm", cells[0].findViewById<TextView>(R.id.tv_detail_value).text.toString())
        // The parser sets the prefix of the alert row, so only the ending ": Accident reported" is
        // checked.
        assertTrue(rows[1].findViewById<TextView>(R.id.text_item).text.endsWith(": Accident reported"))
        assertEquals("Noise: Ticking", rows[2].findViewById<TextView>(R.id.text_item).text.toString())
    }
}
