/*
 * Refreshes user info through MobileGatewayApi and keeps only the email and id. When the response
 * has no data, the map throws, so the Single fails with that Error.
 */
package com.aldavex.android.repo.repositories.newphone

import com.aldavex.android.remote.api.MobileGatewayApi

import io.reactivex.Single

class NewPhoneUseCase(
    private val api: MobileGatewayApi
) {

    fun newPhoneWhoDis(): Single<UserItem> =
        api.refreshUserInfo()
            .map { results ->
                return@map results.data?.let { data ->
                    UserItem(
                        data.user.email,
                        data.user.id
                    )
                } ?: throw Error("User cannot be found")
            }

    data class UserItem(
        val email: String,
        val id: Int
    )
}
