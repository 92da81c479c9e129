/*
 * Declares a login call that emits the resulting User once.
 */
package com.aldavex.android.repo.providers

import com.aldavex.android.remote.model.User
import io.reactivex.Single

interface UserProvider {
    fun loginUser(): Single<User>
}
