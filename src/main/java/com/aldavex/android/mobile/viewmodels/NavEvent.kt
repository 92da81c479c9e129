/*
 * Defines navigation events; the one case carries a settings group's id and name.
 */
package com.aldavex.android.mobile.viewmodels

sealed class NavEvent {
  data class SettingsGroup(val groupId: String, val groupName: String) : NavEvent()
}
