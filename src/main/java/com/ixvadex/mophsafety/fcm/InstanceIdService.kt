package com.ixvadex.mophsafety.fcm

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository

import dagger.android.AndroidInjection

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Keeps the push token registered: a new token becomes the session's push id and is sent to the
 * push server with the notifications setting.
 */
class InstanceIdService : FirebaseInstanceIdService() {

    @Inject
    lateinit var pushApi: PushApi

    @Inject
    lateinit var sessionRepository: SessionRepository

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onTokenRefresh() {
        val token = FirebaseInstanceId.getInstance().token
        sessionRepository.pushId = token
        pushApi.update(token, if (sessionRepository.notificationsEnabled) 1 else 0, null)
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.d("Push id registered") }, { Timber.d("Push id not registered: %s", it.message) })
    }
}
