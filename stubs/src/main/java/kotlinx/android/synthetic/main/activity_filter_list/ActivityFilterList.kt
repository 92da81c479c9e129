// Stand-in for the views that the removed kotlin-android-extensions plugin generated from layout activity_filter_list
// (used by FilterListActivity). This module cannot see the app's R, so each view is found by its id NAME.
package kotlinx.android.synthetic.main.activity_filter_list

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Looks up on every read and throws if absent, where the plugin cached each view and gave null.
 */
private fun <T : View> Activity.viewNamed(name: String): T =
    findViewById(resources.getIdentifier(name, "id", packageName))
        ?: throw IllegalStateException("No view with id '$name' in the content of ${javaClass.simpleName}")

val Activity.list_container: ViewGroup get() = viewNamed("list_container")
val Activity.activeFilter: TextView get() = viewNamed("activeFilter")
val Activity.activeFilterDivider: View get() = viewNamed("activeFilterDivider")
val Activity.back_button: View get() = viewNamed("back_button")
val Activity.buttonClearFilter: View get() = viewNamed("buttonClearFilter")
val Activity.notifications: View get() = viewNamed("notifications")
