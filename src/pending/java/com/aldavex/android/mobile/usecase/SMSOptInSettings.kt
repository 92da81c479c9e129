package com.aldavex.android.mobile.usecase

import com.aldavex.android.remote.api.MobileGatewayApi
import com.aldavex.android.remote.model.usersettings.UpdateSmsOptInSetting

import io.reactivex.Single

import com.aldavex.android.mobile.usecase.model.SMSOptInSettings as SMSOptInSettingsModel

/**
 * Maps the gateway's SMS opt-in payload into the use-case model, for both reading and updating the
 * setting.
 */
class SMSOptInSettings(private val smsOptInApi: MobileGatewayApi) : SMSOptInSettingUseCase {

    /**
     * A response whose data block is null maps to null instead of a model.
     */
    override fun getSMSOptInSetting(): Single<SMSOptInSettingsModel?> {
        return smsOptInApi.getSMSOptInSettings().map {
            // Nested fields are read without null checks, so only the top-level data block may be
            // absent.
            it.data?.let { data ->
                SMSOptInSettingsModel(
                    pageHeader = data.pageHeader,
                    pageLabel = data.pageLabel,
                    pageDescription = data.pageDescription,
                    learnMoreLink = data.learnMore.title,
                    learnMoreText = data.learnMore.value,
                    toggleHeaderLabel = data.smsOptIn.title,
                    toggleDescription = data.smsOptIn.description,
                    optInValue = data.smsOptIn.isSelected,
                    smsTitle = data.smsPhoneNumber.title,
                    smsValue = data.smsPhoneNumber.value,
                    smsPlaceholder = data.smsPhoneNumber.description,
                    emptyPhoneMessage = data.errorMessages.emptyPhone,
                    invalidPhoneMessage = data.errorMessages.invalidPhone,
                    toggleNotSelectedMessage = data.errorMessages.toggleNotSelected
                )
            }
        }
    }

    /**
     * Sends the chosen opt-in flag and phone number, then maps the settings the gateway returns,
     * the same way as the read path.
     */
    override fun updateSMSOptInSetting(
        smsOptIn: Boolean,
        phoneNumber: String
    ): Single<SMSOptInSettingsModel> {
        return smsOptInApi.updateSMSOptInSettings(UpdateSmsOptInSetting(smsOptIn, phoneNumber))
            .map {
                // A null data block maps to null here too, even though the declared return type is
                // non-null.
                it.data?.let { data ->
                    SMSOptInSettingsModel(
                        pageHeader = data.pageHeader,
                        pageLabel = data.pageLabel,
                        pageDescription = data.pageDescription,
                        learnMoreLink = data.learnMore.title,
                        learnMoreText = data.learnMore.value,
                        toggleHeaderLabel = data.smsOptIn.title,
                        toggleDescription = data.smsOptIn.description,
                        optInValue = data.smsOptIn.isSelected,
                        smsTitle = data.smsPhoneNumber.title,
                        smsValue = data.smsPhoneNumber.value,
                        smsPlaceholder = data.smsPhoneNumber.description,
                        emptyPhoneMessage = data.errorMessages.emptyPhone,
                        invalidPhoneMessage = data.errorMessages.invalidPhone,
                        toggleNotSelectedMessage = data.errorMessages.toggleNotSelected
                    )
                }
            }
    }

}
