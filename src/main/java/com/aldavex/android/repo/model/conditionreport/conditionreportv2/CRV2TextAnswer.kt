/*
 * Answer that holds free text and placeholder text, and passes the required flag up to CRV2Answer.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv2

class CRV2TextAnswer(var value: String = "", var placeholder: String = "", required: Boolean = false) : CRV2Answer(required)
