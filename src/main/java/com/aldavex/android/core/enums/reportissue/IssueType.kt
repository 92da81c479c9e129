/*
 * Two report issue kinds: arbitration, or anything else.
 */
package com.aldavex.android.core.enums.reportissue

enum class IssueType {
    ARBITRATION, OTHER
}
