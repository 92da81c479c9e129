/*
 * Turns the gateway's SMS opt-in settings responses into the app's SMSOptInSettings model, both
 * when reading the current setting and after sending an update. Each method calls MobileGatewayApi
 * and reshapes the response's data section into one flat model through the same field-by-field
 * mapping, so both results have the same shape.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.remote.api.MobileGatewayApi
import com.aldavex.android.remote.model.usersettings.UpdateSmsOptInSetting

import io.reactivex.Single

import com.aldavex.android.mobile.usecase.model.SMSOptInSettings as SMSOptInSettingsModel

/**
 * Implements SMSOptInSettingUseCase over the injected gateway API and keeps no state of its own,
 * so calls do not depend on one another.
 */
class SMSOptInSettings(private val smsOptInApi: MobileGatewayApi) : SMSOptInSettingUseCase {

    /**
     * Fetches the settings and flattens the nested sections (learnMore, smsOptIn, smsPhoneNumber,
     * errorMessages) into single model fields. For example, learnMore.title becomes subtitleLink
     * and learnMore.value becomes subtitle.
     */
    override fun getSMSOptInSetting(): Single<SMSOptInSettingsModel> {
        return smsOptInApi.getSMSOptInSettings().map {
            // When the response has no data this block yields null. RxJava 2 does not emit null
            // values, so the Single ends in an error instead of a model.
            it.data?.let { data ->
                SMSOptInSettingsModel(
                    heading = data.pageHeader,
                    title = data.pageLabel,
                    description = data.pageDescription,
                    subtitleLink = data.learnMore.title,
                    subtitle = data.learnMore.value,
                    toggleTitle = data.smsOptIn.title,
                    toggleDescription = data.smsOptIn.description,
                    toggleIsSelected = data.smsOptIn.isSelected,
                    phoneNumberLabel = data.smsPhoneNumber.title,
                    phoneNumberValue = data.smsPhoneNumber.value,
                    phoneNumberDescription = data.smsPhoneNumber.description,
                    emptyPhoneMessage = data.errorMessages.emptyPhone,
                    invalidPhoneMessage = data.errorMessages.invalidPhone,
                    toggleNotSelectedMessage = data.errorMessages.toggleNotSelected
                )
            }
        }
    }

    override fun updateSMSOptInSetting(
        smsOptIn: Boolean,
        phoneNumber: String
    ): Single<SMSOptInSettingsModel> {
        // Sends the toggle state and phone number as one request body, then maps the settings
        // returned in the response rather than echoing the inputs back.
        return smsOptInApi.updateSMSOptInSettings(UpdateSmsOptInSetting(smsOptIn, phoneNumber))
            .map {
                // Same mapping and null-data behaviour as the read path, so the screen can rebuild
                // from either result.
                it.data?.let { data ->
                    SMSOptInSettingsModel(
                        heading = data.pageHeader,
                        title = data.pageLabel,
                        description = data.pageDescription,
                        subtitleLink = data.learnMore.title,
                        subtitle = data.learnMore.value,
                        toggleTitle = data.smsOptIn.title,
                        toggleDescription = data.smsOptIn.description,
                        toggleIsSelected = data.smsOptIn.isSelected,
                        phoneNumberLabel = data.smsPhoneNumber.title,
                        phoneNumberValue = data.smsPhoneNumber.value,
                        phoneNumberDescription = data.smsPhoneNumber.description,
                        emptyPhoneMessage = data.errorMessages.emptyPhone,
                        invalidPhoneMessage = data.errorMessages.invalidPhone,
                        toggleNotSelectedMessage = data.errorMessages.toggleNotSelected
                    )
                }
            }
    }

}
