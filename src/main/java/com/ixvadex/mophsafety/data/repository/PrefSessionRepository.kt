/*
 * Stores session data in shared preferences through RxSharedPreferences: instance ID, push ID,
 * notification flag, and the current user as a JSON string. Each property reads or writes its
 * preference on every access, with no caching in fields. Clearing the user stores an empty string,
 * which the getter treats as no user.
 */
package com.ixvadex.mophsafety.data.repository

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.fernandocejas.arrow.strings.Strings
import com.google.gson.Gson
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefSessionRepository @Inject constructor(
    preferences: RxSharedPreferences,
    val gson: Gson
) : SessionRepository {
    private val PREF_INSTANCE_ID = "instance_id"
    private val PREF_PUSH_ID = "push_id"
    private val PREF_NOTIFICATIONS = "pref_notifications"
    private val PREF_CURRENT_USER = "current_user"

    /**
     * The default UUID is built once with this object and returned until an ID is stored, but it
     * is never written itself.
     */
    private val rxInstanceId = preferences.getString(PREF_INSTANCE_ID, UUID.randomUUID().toString())
    private val rxPushId = preferences.getString(PREF_PUSH_ID)
    /**
     * Notifications count as enabled until a value is stored.
     */
    private val rxNotifications = preferences.getBoolean(PREF_NOTIFICATIONS, true)
    private val rxUser = preferences.getString(PREF_CURRENT_USER)

    override var currentUser: User?
        get() {
            val jsonUser = rxUser.get()
            return if (Strings.isNullOrEmpty(jsonUser)) null else {
                gson.fromJson(jsonUser, User::class.java)
            }
        }
        set(value) {
            if (value == null) {
                rxUser.set("")
            } else {
                rxUser.set(gson.toJson(value))
            }
        }

    override fun invalidateSession() {
        currentUser = null
    }

    override var instanceId: String
        get() = rxInstanceId.get()
        set(value) = rxInstanceId.set(value)

    override var pushId: String
        get() = rxPushId.get()
        set(value) = rxPushId.set(value)

    override var notificationsEnabled: Boolean
        get() = rxNotifications.get()
        set(value) = rxNotifications.set(value)
}
