/*
 * Declares reading the SMS opt-in setting and updating it with a phone number. Both calls return
 * the resulting settings.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.mobile.usecase.model.SMSOptInSettings
import io.reactivex.Single

interface SMSOptInSettingUseCase {
    fun getSMSOptInSetting(): Single<SMSOptInSettings>
    fun updateSMSOptInSetting(smsOptIn: Boolean, phoneNumber: String): Single<SMSOptInSettings>
}
