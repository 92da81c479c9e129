/*
 * Holds three nullable whole-number values labelled clean, average and rough.
 */
package com.aldavex.android.mobile.usecase.repositories

data class BlackbookValuation(val clean: Int?, val average: Int?, val rough: Int?)
