/*
 * Marker type that every page key implements; it declares no members.
 */
package com.aldavex.android.core.paging

interface PageKey
