/*
 * Keeps place types for each report type, and the region list, in memory for the life of the
 * singleton, so the REST API is only asked on a cache miss. A hit is served through
 * Observable.just. A miss stores the mapped result inside map, so the cache fills only once a
 * response is emitted.
 */
package com.ixvadex.mophsafety.data.repository

import com.ixvadex.mophsafety.data.api.RestApi
import com.ixvadex.mophsafety.data.entity.PlaceType
import com.ixvadex.mophsafety.data.entity.Region
import com.ixvadex.mophsafety.data.repository.domain.ContentRepository
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.mapper.PlaceTypeMapper
import com.ixvadex.mophsafety.mapper.RegionMapper

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemoryContentRepository @Inject constructor(
		private val restApi: RestApi,
		private val placeTypeMapper: PlaceTypeMapper,
		private val regionMapper: RegionMapper
) : ContentRepository {

    private val placeTypes = mutableMapOf<ReportType, List<PlaceType>>()
    private val regions = mutableListOf<Region>()

    override fun getPlaceTypes(type: ReportType): Observable<List<PlaceType>> {
        // A type that was never fetched, or whose fetch failed, has no entry and triggers a new
        // API call.
        return if (placeTypes[type] != null) {
            Observable.just(placeTypes[type])
        } else {
            restApi.getPlaceTypes(type.value)
                .map {
                    placeTypes.put(type, placeTypeMapper.transform(it).toList())
                    placeTypes[type]
                }
        }
    }

    override fun getRegions(): Observable<List<Region>> {
        // An empty list counts as not cached, so an empty API response is fetched again on every
        // call.
        return if (regions.isNotEmpty()) {
            Observable.just(regions)
        } else {
            restApi.getRegions()
                .map {
                    regions.addAll(regionMapper.transformRegion(it))
                    // The same mutable list instance is emitted on every call, not a copy.
                    regions
                }
        }
    }
}
