/*
 * Two UI events the account screen's view model reacts to.
 */
package com.aldavex.android.mobile.account.myAccount.viewModel

internal sealed class MyAccountUIEvent {
    object Init : MyAccountUIEvent()
    object SendMixpanelEvent : MyAccountUIEvent()
}
