/*
 * Copies key, title and description one to one between an option's JSON form and its repository
 * model, with no checks or conversion; LaneOptionsMapper calls it for each list entry.
 */
package com.aldavex.android.repo.mappers.runlist

import com.aldavex.android.remote.model.runlist.OptionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.runlist.Options

class OptionsMapper: APIMappable<Options, OptionJson> {
    override fun toAPIModel(domainModel: Options) = OptionJson(key = domainModel.key, title = domainModel.title, description = domainModel.description)

    override fun fromAPIModel(apiModel: OptionJson) = Options(key = apiModel.key,title = apiModel.title, description = apiModel.description)
}
