/*
 * Maps a nested list of region DTOs to entities and checks that every level keeps its ids, names
 * and order.
 */
package com.ixvadex.mophsafety.mapper

import com.ixvadex.mophsafety.data.api.dto.RegionDTO
import com.ixvadex.mophsafety.data.api.dto.RegionDTO.AreaDTO
import com.ixvadex.mophsafety.data.api.dto.RegionDTO.KazaDTO
import com.ixvadex.mophsafety.data.entity.Area
import com.ixvadex.mophsafety.data.entity.Kaza
import com.ixvadex.mophsafety.data.entity.Region
import org.junit.Assert.assertEquals
import org.junit.Test

class RegionMapperTest {

    @Test
    fun theRegionKazaTownTreeKeepsItsShapeAndOrder() {
        // The areas are out of id order (222 before 221) and one kaza has no areas, so sorting
        // them or dropping empty lists would fail the comparison.
        val dtos = listOf(RegionDTO(2, "North Lebanon", listOf(
                KazaDTO(22, "Koura", listOf(AreaDTO(222, "Kousba"), AreaDTO(221, "Amioun"))),
                KazaDTO(21, "Tripoli", emptyList()))))

        assertEquals(listOf(Region(2, "North Lebanon", listOf(
                Kaza(22, "Koura", listOf(Area(222, "Kousba"), Area(221, "Amioun"))),
                Kaza(21, "Tripoli", emptyList())))),
                RegionMapper().transformRegion(dtos).toList())
    }
}
