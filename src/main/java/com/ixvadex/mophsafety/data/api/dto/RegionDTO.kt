package com.ixvadex.mophsafety.data.api.dto

import com.google.gson.annotations.Expose

data class RegionDTO(
        @Expose val id: Int,
        @Expose val name: String,
        @Expose val kaza: List<KazaDTO>
) {
    data class KazaDTO(
            @Expose val id: Int,
            @Expose val name: String,
            @Expose val areas: List<AreaDTO>
    )

    data class AreaDTO(
            @Expose val id: Int,
            @Expose val name: String
    )
}
