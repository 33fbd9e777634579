package com.ixvadex.mophsafety.data.repository.domain

import com.ixvadex.mophsafety.data.entity.User

interface SessionRepository {
    var currentUser: User?
    var instanceId: String
    var pushId: String
    var notificationsEnabled: Boolean

    fun invalidateSession()
}
