/*
 * Declares an empty class with no members, supertype or body.
 */
package com.aldavex.android.mobile.fragments.conditionreport.conditionreportv1

class ConditionReportV1Fragment
