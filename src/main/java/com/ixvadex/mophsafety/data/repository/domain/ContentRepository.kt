package com.ixvadex.mophsafety.data.repository.domain

import com.ixvadex.mophsafety.data.entity.PlaceType
import com.ixvadex.mophsafety.data.entity.Region
import com.ixvadex.mophsafety.data.type.ReportType

import io.reactivex.Observable

interface ContentRepository {
    fun getPlaceTypes(type: ReportType): Observable<List<PlaceType>>
    fun getRegions(): Observable<List<Region>>
}
