/*
 * Requests the current user's info from the API and reduces the response to an email and id pair.
 */
package com.aldavex.android.mobile.usecase.repositories.newphone

import com.aldavex.android.remote.api.NewPhoneWhoDisApi
import io.reactivex.Single

class NewPhoneUseCase(
    private val api: NewPhoneWhoDisApi
) {
    fun newPhoneWhoDis(): Single<UserItem> =
        api.refreshUserInfo()
            .map { AcvResponse ->
                val accountData = AcvResponse.data ?: throw Error("User cannot be found")
                UserItem(email = accountData.user.email, id = accountData.user.id)
            }

    data class UserItem(
        val email: String,
        val id: Int
    )
}
