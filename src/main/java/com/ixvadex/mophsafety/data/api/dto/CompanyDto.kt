package com.ixvadex.mophsafety.data.api.dto

import com.google.gson.annotations.Expose

data class CompanyDto(
        @Expose val name: String
) {
    /**
     * The suggestion list shows, and a pick writes into the field, the company name.
     */
    override fun toString() = name
}
