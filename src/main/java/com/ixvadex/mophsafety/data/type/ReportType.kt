package com.ixvadex.mophsafety.data.type

/**
 * value is the path segment of places/{type}.
 */
enum class ReportType(val value: String) {
    FOOD("food"),
    HEALTHY("healthy")
}
