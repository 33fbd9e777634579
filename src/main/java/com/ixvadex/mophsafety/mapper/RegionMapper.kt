/*
 * Converts the nested region DTO tree into entities, working from the innermost level out. Each
 * region's kaza list and each kaza's area list are mapped through the matching transform overload,
 * and the collection helpers keep their input's iteration order.
 */
package com.ixvadex.mophsafety.mapper

import com.ixvadex.mophsafety.data.api.dto.RegionDTO
import com.ixvadex.mophsafety.data.entity.Area
import com.ixvadex.mophsafety.data.entity.Kaza
import com.ixvadex.mophsafety.data.entity.Region

import java.util.ArrayList

import javax.inject.Inject

class RegionMapper @Inject constructor() {

    fun transform(area: RegionDTO.AreaDTO): Area {
        return Area(area.id, area.name)
    }

    /**
     * The collection helpers have separate names because three transform(Collection) overloads
     * would erase to the same JVM signature.
     */
    fun transformArea(collection: Collection<RegionDTO.AreaDTO>): Collection<Area> {
        val transformedList: MutableCollection<Area> = ArrayList()
        for (area in collection) {
            transformedList.add(transform(area))
        }
        return transformedList
    }

    fun transform(kaza: RegionDTO.KazaDTO): Kaza {
        // toList turns the mapped Collection into the List that the entity constructor takes.
        return Kaza(kaza.id, kaza.name, transformArea(kaza.areas).toList())
    }

    fun transformKaza(collection: Collection<RegionDTO.KazaDTO>): Collection<Kaza> {
        val transformedList: MutableCollection<Kaza> = ArrayList()
        for (kaza in collection) {
            transformedList.add(transform(kaza))
        }
        return transformedList
    }

    fun transform(region: RegionDTO): Region {
        return Region(region.id, region.name, transformKaza(region.kaza).toList())
    }

    fun transformRegion(collection: Collection<RegionDTO>): Collection<Region> {
        val transformedList: MutableCollection<Region> = ArrayList()
        for (region in collection) {
            transformedList.add(transform(region))
        }
        return transformedList
    }
}
