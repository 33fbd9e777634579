package com.ixvadex.mophsafety.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadMediaDTO(
        @Expose @SerializedName("media_id") val mediaId: Int
)
