/*
 * Tests the Moshi adapter of CRV1QuestionJson, taken from a bare Moshi with no added factories.
 * Snake_case keys are read, absent keys give null, and a question without a title fails to decode.
 */
package com.aldavex.android.remote.model

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.CRV1QuestionJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The checked-in Moshi adapter of a condition report question: server names, optional and required keys. */
class CRV1QuestionJsonTest {

    private val adapter = Moshi.Builder().build().adapter(CRV1QuestionJson::class.java)

    private val json = """{"id":"7","sort_order":"2","title":"Frame damage","seller_disclosure":"none",
        "subsection_id":"3","example":"bent rail","yellow_light":"1","yes_no":null}"""

    @Test
    fun readsServerNamesAndAcceptsMissingOptionalKeys() {
        val question = adapter.fromJson(json)!!
        assertEquals("Frame damage", question.title)
        assertEquals("3", question.subsectionId)
        assertNull(question.questionText)
        // Encoding a question and then decoding it again gives an equal question.
        assertEquals(question, adapter.fromJson(adapter.toJson(question)))
    }

    @Test(expected = JsonDataException::class)
    fun rejectsAQuestionWithoutItsTitle() {
        // The replaced text includes the trailing comma, so the JSON stays valid and only the
        // missing key is tested.
        adapter.fromJson(json.replace(""""title":"Frame damage",""", ""))
    }
}
