package com.ixvadex.mophsafety.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportDto(
        @Expose @SerializedName("report_id") val reportId: String
)
