package com.ixvadex.mophsafety.data.repository.domain

import com.ixvadex.mophsafety.data.entity.User

import io.reactivex.Observable

interface UserRepository {
    fun loginUser(name: String, email: String, phoneNumber: String): Observable<User>
}
