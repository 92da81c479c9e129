/*
 * Converts lane option data in both directions between its JSON form and the repository model,
 * handing each entry of the options list to a new OptionsMapper and keeping the list order.
 */
package com.aldavex.android.repo.mappers.runlist

import com.aldavex.android.remote.model.runlist.LaneOptionsJson
import com.aldavex.android.remote.model.runlist.OptionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.runlist.LaneOptions
import com.aldavex.android.repo.model.runlist.Options

class LaneOptionsMapper: APIMappable<LaneOptions, LaneOptionsJson> {
    override fun toAPIModel(domainModel: LaneOptions): LaneOptionsJson {
        val optionsMapper = OptionsMapper()
        val options = ArrayList<OptionJson>()
        for (item in domainModel.options) {
            options.add(optionsMapper.toAPIModel(item))
        }
        return LaneOptionsJson(
            hint = domainModel.hint,
            options = options
        )
    }

    override fun fromAPIModel(apiModel: LaneOptionsJson): LaneOptions {
        val optionsMapper = OptionsMapper()
        val options = ArrayList<Options>()
        // Each JSON entry maps to exactly one Options, so the new list has the same size and
        // order.
        apiModel.options.forEach { options.add(optionsMapper.fromAPIModel(it)) }
        return LaneOptions().also {
            it.apply {
                // A null hint from JSON leaves the hint that LaneOptions() starts with, rather
                // than writing null over it.
                apiModel.hint?.let { hint = it }
                this.options = options
            }
        }
    }
}
