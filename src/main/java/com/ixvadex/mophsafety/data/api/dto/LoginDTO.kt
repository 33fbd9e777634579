package com.ixvadex.mophsafety.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginDTO(
        @Expose @SerializedName("access_token") val accessToken: String,
        @Expose val name: String,
        @Expose val email: String,
        @Expose @SerializedName("mobile_number") val phoneNumber: String
)
