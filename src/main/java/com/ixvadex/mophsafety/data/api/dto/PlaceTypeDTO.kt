package com.ixvadex.mophsafety.data.api.dto

import com.google.gson.annotations.Expose

data class PlaceTypeDTO(
        @Expose val id: Int,
        @Expose val name: String
)
