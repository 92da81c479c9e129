/*
 * Builds the filter sections shown for vehicle searches from the available filter types, each
 * section pairing a localized title with the filter types it covers. getFilterTypeOptions calls
 * one builder per section in a fixed order, drops builders that matched nothing, and keeps only
 * the first section for any repeated id. Most builders take the first filter type matching one
 * server id through getSingleFilterTypeOption. The lights and distance builders instead gather
 * several server ids under one constant option id.
 */
package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypeOption
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds

class VehicleFilterTypeOptionDataStore(
    val platformResources: PlatformResources
) : FilterTypeOptionDataStore {
    /**
     * These ids key the two grouped sections, which do not take their id from a single filter
     * type's type string.
     */
    companion object {
        const val AUCTION_LIGHTS__OPTION_ID = "auction_lights"
        const val DISTANCE_OPTION_ID = "distance_selection_option"
    }

    /**
     * The argument order here sets the section order in the result. With an empty collection every
     * builder returns null and the result is empty.
     */
    override fun getFilterTypeOptions(filterTypes: Collection<FilterType>): List<FilterTypeOption> {
        return listOfNotNull(
            getMake(filterTypes),
            getPrice(filterTypes),
            getYear(filterTypes),
            getDistance(filterTypes),
            getMileage(filterTypes),
            getBody(filterTypes),
            getFuel(filterTypes),
            getTransmission(filterTypes),
            getAuctionLights(filterTypes),
            getMobility(filterTypes),
            getConditionReportType(filterTypes),
            getDealershipType(filterTypes),
            getDrivetrain(filterTypes),
            getColor(filterTypes)
        ).distinctBy { it.id }
    }

    /**
     * The title is resolved from resources before the match is checked, so the lookup runs even
     * when no condition report filter type is present.
     */
    private fun getConditionReportType(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.ACV_INSPECTED,
            platformResources.getString(R.string.filter_title_condition_report))

    /**
     * Takes at most one filter type each for green, yellow and blue lights, in that order, and any
     * one of them is enough to create the section. For example, if only yellow is present, the
     * section's list is just the yellow entry.
     */
    private fun getAuctionLights(filterTypes: Collection<FilterType>): FilterTypeOption? {
        val list = listOfNotNull(
            filterTypes.firstOrNull { it.filterType == FilterTypesServerIds.GREEN_LIGHT },
            filterTypes.firstOrNull { it.filterType == FilterTypesServerIds.YELLOW_LIGHT },
            filterTypes.firstOrNull { it.filterType == FilterTypesServerIds.BLUE_LIGHT }
        )

        return if (list.isNotEmpty()) {
            // The section reports CUSTOM_BLUE_GREEN_YELLOW_LIGHTS as its filter type rather than
            // any matched type, so the lights appear as one combined section.
            FilterTypeOption(
                AUCTION_LIGHTS__OPTION_ID,
                FilterTypesServerIds.CUSTOM_BLUE_GREEN_YELLOW_LIGHTS,
                platformResources.getString(R.string.filter_title_lights),
                list
            )
        } else {
            null
        }
    }

    private fun getBody(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.BODY,
            platformResources.getString(R.string.filter_title_body_type))

    private fun getColor(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.COLOR,
            platformResources.getString(R.string.filter_title_color))

    private fun getDealershipType(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.DEALERSHIP,
            platformResources.getString(R.string.filter_title_dealership))

    /**
     * Custom distance and region share one section. If only REGION is present, the section still
     * reports CUSTOM_DISTANCE as its filter type and its list holds only the region entry.
     */
    private fun getDistance(filterTypes: Collection<FilterType>): FilterTypeOption? {
        val list = listOfNotNull(
            filterTypes.firstOrNull { it.filterType == FilterTypesServerIds.CUSTOM_DISTANCE },
            filterTypes.firstOrNull { it.filterType == FilterTypesServerIds.REGION }
        )

        return if (list.isNotEmpty()) {
            FilterTypeOption(
                DISTANCE_OPTION_ID,
                FilterTypesServerIds.CUSTOM_DISTANCE,
                platformResources.getString(R.string.filter_title_distance),
                list
            )
        } else {
            null
        }
    }

    private fun getDrivetrain(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.DRIVETRAIN,
            platformResources.getString(R.string.filter_title_drivetrain))

    private fun getFuel(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.FUEL,
            platformResources.getString(R.string.filter_title_fuel_type))

    private fun getMake(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.MAKE,
            platformResources.getString(R.string.filter_title_make_model))

    private fun getMileage(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.CUSTOM_MILEAGE,
            platformResources.getString(R.string.filter_title_mileage))

    private fun getMobility(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.MOBILITY,
            platformResources.getString(R.string.filter_title_mobility))

    private fun getPrice(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.CUSTOM_PRICE,
            platformResources.getString(R.string.filter_title_price))

    private fun getTransmission(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.TRANSMISSION,
            platformResources.getString(R.string.filter_title_transmission))

    private fun getYear(filterTypes: Collection<FilterType>): FilterTypeOption? =
        getSingleFilterTypeOption(
            filterTypes,
            FilterTypesServerIds.YEAR,
            platformResources.getString(R.string.filter_title_year))

    /**
     * Returns null when no filter type matches. If the server id appears more than once, only the
     * first match is used. The option id is the server id's type string and the list holds just
     * that one filter type.
     */
    private fun getSingleFilterTypeOption(
        filterTypes: Collection<FilterType>,
        filterTypesId: FilterTypesServerIds,
        title: String
    ): FilterTypeOption? {
        return filterTypes
            .firstOrNull { it.filterType == filterTypesId }
            ?.let {
                FilterTypeOption(
                    it.filterType.type,
                    it.filterType,
                    title,
                    listOf(it)
                )
            }
    }
}
