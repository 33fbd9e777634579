/*
 * Checks that MemoryContentRepository keeps place types and regions in memory after it fetches
 * them once. The test takes the rest API from a real ReportActivity and loads the FOOD place types
 * and the regions while the test server runs. It then stops the server: repeated reads must equal
 * the first results, and HEALTHY place types, never fetched, must fail. The finally block restarts
 * the server so later tests find it running.
 */
package com.ixvadex.mophsafety.data.repository

import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.features.report.ReportActivity
import com.ixvadex.mophsafety.mapper.PlaceTypeMapper
import com.ixvadex.mophsafety.mapper.RegionMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MemoryContentRepositoryTest {

    @Test
    fun placeTypesPerReportTypeAndRegionsAreFetchedOnceThenServedFromMemory() {
        // This bare read of TestServer.server does something only through initialising the server,
        // so the activity's API has a server to reach.
        TestServer.server
        val restApi = Robolectric.buildActivity(ReportActivity::class.java,
                ReportActivity.newIntent(RuntimeEnvironment.getApplication(), ReportType.FOOD)).create().get().restApi
        val repository = MemoryContentRepository(restApi, PlaceTypeMapper(), RegionMapper())
        val food = repository.getPlaceTypes(ReportType.FOOD).blockingFirst()
        val regions = repository.getRegions().blockingFirst().toList()

        TestServer.stop()
        try {
            assertEquals(food, repository.getPlaceTypes(ReportType.FOOD).blockingFirst())
            assertEquals(regions, repository.getRegions().blockingFirst())
            // HEALTHY was never requested, so nothing is cached for it, and with the server down
            // the lookup must fail.
            assertTrue(runCatching { repository.getPlaceTypes(ReportType.HEALTHY).blockingFirst() }.isFailure)
        } finally {
            TestServer.restart()
        }
    }
}
