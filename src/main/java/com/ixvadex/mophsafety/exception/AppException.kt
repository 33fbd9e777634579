package com.ixvadex.mophsafety.exception

/**
 * userMessage is what the screens show.
 */
class AppException(val userMessage: String, cause: Throwable) : Exception(userMessage, cause)
