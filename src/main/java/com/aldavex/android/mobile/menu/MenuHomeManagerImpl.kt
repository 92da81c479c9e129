/*
 * Builds the menu's data from session state, string resources and a feature flag. getOptionItems
 * assembles a flat list in which each MenuOptionHeader is followed by its MenuOptionItem rows, and
 * addOptionsToList and addMarketReportCategory resolve the titles through platformResources.
 * getMenuSettingsItems maps the key of a chosen option to a fixed submenu list. Account reps,
 * email, user id, dealer id and logout all go through sessionManager, so each result reflects
 * whichever session is current when the method is called.
 */
package com.aldavex.android.mobile.menu

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.models.business.dealership.AccountRepInformation
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.menu.view.home.MenuOption
import com.aldavex.android.mobile.menu.view.home.MenuOptionHeader
import com.aldavex.android.mobile.menu.view.home.MenuOptionItem
import com.aldavex.android.mobile.menu.view.home.MenuOptionTypes
import com.aldavex.android.mobile.menu.view.settings.MenuSettingsItem
import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsTypes
import com.aldavex.android.mobile.usecase.ResetPasswordUseCase
import io.reactivex.Completable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MenuHomeManagerImpl(
    private val sessionManager: SessionInfoProvider,
    private val platformResources: PlatformResources,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val featureFlagProvider: FeatureFlagProvider
) : MenuHomeManager {
    /**
     * The section order is fixed: Auctions only for franchise sessions, Market Report always,
     * Transportation Hub only when the flag is on, and Settings always. For example, a
     * non-franchise session with the flag off gives 6 entries (2 headers and 4 items), while a
     * franchise session with the flag on gives 11.
     */
    override fun getOptionItems(): List<MenuOption> {
        val optionsItems = mutableListOf<MenuOption>()

        if (sessionManager.isFranchise) {
            addOptionsToList(
                optionsItems, R.string.auctions,
                mapOf(
                    R.string.new_auction to Pair(R.drawable.scan_vin_icon, MenuOptionTypes.NEW_AUCTION)
                )
            )
        }

        addMarketReportCategory(optionsItems)

        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.REQUEST_OFF_PLATFORM_TRANSPORTATION)) {
            addOptionsToList(
                optionsItems, R.string.transportation_hub,
                mapOf(
                    R.string.request_transportation to Pair(
                        R.drawable.scan_vin_icon,
                        MenuOptionTypes.REQUEST_TRANSPORTATION
                    ),
                    R.string.view_orders to Pair(
                        R.drawable.transportation_hub_icon,
                        MenuOptionTypes.VIEW_ORDERS
                    )
                )
            )
        }

        addOptionsToList(
            optionsItems, R.string.settings,
            mapOf(
                R.string.account_settings to Pair(
                    R.drawable.account_settings_icon,
                    MenuOptionTypes.ACCOUNT_SETTINGS
                ),
                R.string.auction_preferences to Pair(
                    R.drawable.auction_pref_icon,
                    MenuOptionTypes.AUCTION_PREFERENCES
                ),
                R.string.my_dealership to Pair(R.drawable.dealership_icon, MenuOptionTypes.MY_DEALERSHIP)
            )
        )

        // Returns a copy typed as a read-only List, so callers cannot change the list this method
        // built.
        return optionsItems.toList()
    }

    /**
     * Matches on the string key of MenuOptionTypes. Only the three Settings options have submenus,
     * so any other key, including another option type, gives an empty list.
     */
    override fun getMenuSettingsItems(settingsOption: String): List<MenuSettingsItem> {
        return when (settingsOption) {
            MenuOptionTypes.ACCOUNT_SETTINGS.key -> {
                getAccountSettingsOptions()
            }
            MenuOptionTypes.AUCTION_PREFERENCES.key -> {
                getAuctionSettingsOptions()
            }
            MenuOptionTypes.MY_DEALERSHIP.key -> {
                getMyDealershipOptions()
            }
            else -> {
                emptyList()
            }
        }
    }

    override fun getAccountRepList(): List<AccountRepInformation> {
        return sessionManager.getAccountRepList()
    }

    override fun getPrivacyPolicyItem(): MenuOptionItem {
        return MenuOptionItem(
            platformResources.getString(R.string.privacy_policy_setting),
            -1,
            MenuOptionTypes.PRIVACY_POLICY,
            "https://www.vehicle-market.example/privacy-policy"
        )
    }

    override fun logoutUser() {
        sessionManager.logout()
    }

    /**
     * The email of the current session is read at call time. Nothing here subscribes to the
     * returned Completable; that is left to the caller.
     */
    override fun resetPassword(): Completable {
        return resetPasswordUseCase.resetPassword(sessionManager.getUserEmail())
    }

    /**
     * Adds one header and then one item per map entry, in the map's order. mapOf keeps insertion
     * order, so the items appear as written at the call site. Each key is a title string resource
     * and each value holds the icon and the option type. A key repeated in mapOf keeps only its
     * last value, so it yields a single item.
     */
    private fun addOptionsToList(
        optionsItems: MutableList<MenuOption>,
        headerRes: Int,
        itemResMap: Map<Int, Pair<Int, MenuOptionTypes>>,
    ) {
        optionsItems.add(MenuOptionHeader(platformResources.getString(headerRes)))

        itemResMap.keys.forEach { key ->
            val pairValue = itemResMap[key]

            optionsItems.add(
                MenuOptionItem(
                    title = platformResources.getString(key),
                    iconRes = pairValue?.first ?: 0,
                    optionType = pairValue?.second ?: MenuOptionTypes.NONE
                )
            )
        }
    }

    /**
     * Market Report is the only home section whose item carries a URL, and that URL is built fresh
     * on each call from the current session.
     */
    private fun addMarketReportCategory(optionsItems: MutableList<MenuOption>) {
        optionsItems.add(MenuOptionHeader(platformResources.getString(R.string.market_report)))
        optionsItems.add(
            MenuOptionItem(
                platformResources.getString(R.string.appraise_vehicle),
                R.drawable.scan_vin_icon, MenuOptionTypes.MARKET_REPORT, generateMarketReportUrl()
            )
        )
    }

    /**
     * Adds a path segment and query parameters to the fixed base. Because the base ends in a
     * slash, OkHttp fills its empty last segment instead of adding a double slash. Only user_id
     * and dealerId come from the session; the rest are constants or empty strings, and OkHttp
     * percent-encodes each value.
     */
    private fun generateMarketReportUrl(): String {
        val urlBuilder = "https://app.vehicle-market.example/".toHttpUrlOrNull()!!
        return urlBuilder.newBuilder()
            .addPathSegment("jwt-embed")
            .addQueryParameter("name", "MarketReport")
            .addQueryParameter("platform", "android")
            .addQueryParameter("user_id", sessionManager.getUserId())
            .addQueryParameter("vin", "")
            .addQueryParameter("odometer", "")
            .addQueryParameter("source", "carview")
            .addQueryParameter("preLaunch", "false")
            .addQueryParameter("auctionId", "")
            .addQueryParameter("dealerId", sessionManager.getDealerId())
            .addQueryParameter("trim", "")
            .build()
            .toString()
    }

    /**
     * This is the submenu for AUCTION_PREFERENCES: notification settings first, then proxy bid
     * settings.
     */
    private fun getAuctionSettingsOptions(): List<MenuSettingsItem> {
        return listOf(
            MenuSettingsItem(
                platformResources.getString(R.string.notification_settings),
                MenuSettingsTypes.NOTIFICATIONS_SETTINGS
            ),
            MenuSettingsItem(
                platformResources.getString(R.string.proxy_bid_settings),
                MenuSettingsTypes.PROXY_BID_SETTINGS
            )
        )
    }

    private fun getAccountSettingsOptions(): List<MenuSettingsItem> {
        return listOf(
            MenuSettingsItem(
                platformResources.getString(R.string.sms_settings),
                MenuSettingsTypes.SMS_SETTINGS
            ),
            MenuSettingsItem(
                platformResources.getString(R.string.my_account),
                MenuSettingsTypes.MY_ACCOUNT
            )
        )
    }

    private fun getMyDealershipOptions(): List<MenuSettingsItem> {
        return listOf(
            MenuSettingsItem(
                platformResources.getString(R.string.registration_documents),
                MenuSettingsTypes.REGISTRATION_DOCUMENTS
            )
        )
    }
}
