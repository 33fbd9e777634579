package com.ixvadex.mophsafety.fcm

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushApi {

    /**
     * Sets whether pushId gets notices (enabled is 1 or 0); a null topics is left out of the
     * form. Answers with the topics the push id is subscribed to.
     */
    @POST("update")
    @FormUrlEncoded
    fun update(@Field("push_id") pushId: String,
               @Field("enabled") enabled: Int,
               @Field("topics") topics: String?): Observable<List<String>>
}
