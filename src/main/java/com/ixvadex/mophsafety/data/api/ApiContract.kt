/*
 * Constants for the backend: the base API and heat map URLs, plus the form field, part and header
 * names used in requests.
 */
package com.ixvadex.mophsafety.data.api

object ApiContract {
    const val BASE_URL = "https://reports.example/api/"
    const val HEAT_MAP_URL = "https://reports.example/map"

    object Params {
        const val COMPANY_NAME = "company_name"
        const val REASON = "reason"
        const val PLACE_TYPE = "place_type"
        const val DESCRIPTION = "description"
        const val MEDIA_IDS = "media_ids"
        const val MEDIA_TYPE = "media_type"
        const val FILE = "file"
        /**
         * Used by ApiModule's interceptor as the name of an HTTP header, not as a form field.
         */
        const val ACCESS_TOKEN = "accesstoken"
        const val NAME = "name"
        const val EMAIL = "email"
        const val MOBILE_NUMBER = "mobile_number"
        const val INSTANCE_ID = "instance_id"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val SEARCH = "search"
        const val REGION = "region"
        const val KAZA = "kaza"
        const val TOWN = "town"
    }
}
