/*
 * Click listener for a developer tools button that runs that button option's stored click lambda.
 */
package com.aldavex.android.mobile.activity.devtools

import android.view.View

internal class DevToolsActivityCreateButtonClosure(private val buttonOption: DevToolsActivity.ButtonOption) : View.OnClickListener {
    override fun onClick(view: View) {
        buttonOption.clickListener.invoke()
    }
}
