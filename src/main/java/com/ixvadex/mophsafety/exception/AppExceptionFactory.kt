package com.ixvadex.mophsafety.exception

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixvadex.mophsafety.R

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

@Singleton
class AppExceptionFactory @Inject constructor(
        private val context: Context,
        private val gson: Gson
) {

    /**
     * An HTTP error shows the "message" of the server's error body; a failed connection and
     * anything else show their own string.
     */
    fun create(throwable: Throwable): AppException {
        val message = when (throwable) {
            is HttpException -> serverMessage(throwable)
            is IOException -> context.getString(R.string.error_network)
            else -> null
        }
        return AppException(message ?: context.getString(R.string.error_unknown), throwable)
    }

    private fun serverMessage(e: HttpException): String? = try {
        gson.fromJson(e.response().errorBody()?.string(), JsonObject::class.java)?.get("message")?.asString
    } catch (parseError: Exception) {
        null
    }
}
