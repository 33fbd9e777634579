/*
 * Converts place-type DTOs from the API into PlaceType entities by copying their id and name. A
 * collection is converted item by item, in its iteration order.
 */
package com.ixvadex.mophsafety.mapper

import com.ixvadex.mophsafety.data.api.dto.PlaceTypeDTO
import com.ixvadex.mophsafety.data.entity.PlaceType

import java.util.ArrayList

import javax.inject.Inject

class PlaceTypeMapper @Inject constructor() {

    fun transform(placeType: PlaceTypeDTO): PlaceType {
        return PlaceType(placeType.id, placeType.name)
    }

    fun transform(collection: Collection<PlaceTypeDTO>): Collection<PlaceType> {
        val transformedList: MutableCollection<PlaceType> = ArrayList()
        for (placeType in collection) {
            transformedList.add(transform(placeType))
        }
        return transformedList
    }

}
