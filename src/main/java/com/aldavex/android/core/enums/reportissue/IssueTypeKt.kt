/*
 * Only the exact, case-sensitive name ARBITRATION maps to ARBITRATION; any other string gives
 * OTHER.
 */
@file:JvmName("IssueTypeKt")

package com.aldavex.android.core.enums.reportissue

fun getIssueTypeFromString(issue: String): IssueType {
    return if (IssueType.ARBITRATION.name == issue) IssueType.ARBITRATION else IssueType.OTHER
}
