/*
 * Logs a user in through the REST API and copies each field of the login response into a User
 * entity.
 */
package com.ixvadex.mophsafety.data.repository

import com.ixvadex.mophsafety.data.api.RestApi
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.data.repository.domain.UserRepository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiUserRepository @Inject constructor(
    private val api: RestApi,
    private val sessionRepository: SessionRepository
) : UserRepository {

    override fun loginUser(
        name: String,
        email: String,
        phoneNumber: String
    ): Observable<User> {
        // The instance ID is read from the session repository when loginUser is called, before
        // anything is subscribed.
        return api.login(sessionRepository.instanceId, name, email, phoneNumber)
            .map {
                // The mapped User is only emitted; it is not saved to the session repository here.
                User(
                    accessToken = it.accessToken,
                    name = it.name,
                    email = it.email,
                    phoneNumber = it.phoneNumber
                )
            }
    }
}
