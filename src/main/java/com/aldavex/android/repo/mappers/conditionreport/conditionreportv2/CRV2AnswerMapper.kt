/*
 * Empty open base class that the text, range and multivalue answer mappers extend.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

open class CRV2AnswerMapper
