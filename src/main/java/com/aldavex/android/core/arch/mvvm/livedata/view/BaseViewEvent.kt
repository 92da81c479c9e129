package com.aldavex.android.core.arch.mvvm.livedata.view

/**
 * Use this interface for all the view events. A view event is the information being sent
 * from the ViewModel side to the UI that requires to which requires the UI to show something in
 * that moment. Examples:
 * - Toasts
 * - Error messages
 * - Dialogs
 * - Sounds
 * But the top two one time effects for a UI should be
 * - navigation
 * - errors
 */
interface BaseViewEvent
