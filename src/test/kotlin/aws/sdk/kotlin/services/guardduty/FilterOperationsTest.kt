/*
 * Tests filter and finding operations against the per-test local service from StandInTest. They
 * cover two-page listing through the paginator collectors, updating a filter and reading it back,
 * and errors for unknown names or detectors. Pages are requested by hand, passing each nextToken
 * on, and are fed to the collectors, which emit each item of each page in order.
 */
package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.BadRequestException
import aws.sdk.kotlin.services.guardduty.model.Condition
import aws.sdk.kotlin.services.guardduty.model.FilterAction
import aws.sdk.kotlin.services.guardduty.model.FindingCriteria
import aws.sdk.kotlin.services.guardduty.model.GetFilterRequest
import aws.sdk.kotlin.services.guardduty.model.ListFiltersRequest
import aws.sdk.kotlin.services.guardduty.model.ListFindingsRequest
import aws.sdk.kotlin.services.guardduty.model.OrderBy
import aws.sdk.kotlin.services.guardduty.model.SortCriteria
import aws.sdk.kotlin.services.guardduty.model.UpdateFilterRequest
import aws.sdk.kotlin.services.guardduty.paginators.FilterNamesCollector
import aws.sdk.kotlin.services.guardduty.paginators.FindingIdsCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import kotlin.test.assertEquals
import kotlin.test.assertNull

class FilterOperationsTest : StandInTest() {
    private val detector = "12abc34d567e8fa901bc2d34e56789f0"

    @Test
    fun `lists the filter names across two pages`() = runBlocking {
        val names = mutableListOf<String>()
        val collector = FilterNamesCollector<Any>(FlowCollector { names.add(it) })
        // maxResults 1 splits the two seeded filters across two pages; the first page's nextToken
        // fetches the second.
        val first = client.listFilters(ListFiltersRequest { detectorId = detector; maxResults = 1 })
        collector.emit(first)
        val second = client.listFilters(ListFiltersRequest { detectorId = detector; maxResults = 1; nextToken = first.nextToken })
        collector.emit(second)
        assertEquals(listOf("archive-low", "watch-ec2"), names)
        // The last page has no nextToken, which marks the end of the list.
        assertNull(second.nextToken)
    }

    @Test
    fun `an update shows in the filter that get answers`() = runBlocking {
        val criteria = FindingCriteria {
            // Two conditions on different keys, one a numeric range and one an exclusion list, so
            // that the whole map must round-trip unchanged.
            criterion = mapOf("severity" to Condition { greaterThanOrEqual = 7; lessThan = 9 }, "type" to Condition { notEquals = listOf("a", "b") })
        }
        // Only findingCriteria and rank are sent; the assertions below show that action,
        // description and tags keep their stored values.
        val updated = client.updateFilter(UpdateFilterRequest { detectorId = detector; filterName = "archive-low"; findingCriteria = criteria; rank = 3 })
        assertEquals("archive-low", updated.name)
        val filter = client.getFilter(GetFilterRequest { detectorId = detector; filterName = "archive-low" })
        assertEquals(criteria, filter.findingCriteria)
        assertEquals(3, filter.rank)
        assertEquals(FilterAction.Archive, filter.action)
        assertEquals("Archive low-severity findings", filter.description)
        assertEquals(mapOf("team" to "security"), filter.tags)
        assertEquals("archive-low", filter.name)
    }

    @Test
    fun `lists the findings that meet the criteria in sorted order across two pages`() = runBlocking {
        val ids = mutableListOf<String>()
        val collector = FindingIdsCollector<Any>(FlowCollector { ids.add(it) })
        val request = ListFindingsRequest {
            detectorId = detector
            findingCriteria = FindingCriteria {
                // Only Instance findings with severity above 1 qualify; the test expects three of
                // them, sorted by severity in descending order.
                criterion = mapOf("resource.resourceType" to Condition { equals = listOf("Instance") }, "severity" to Condition { greaterThan = 1 })
            }
            sortCriteria = SortCriteria { attributeName = "severity"; orderBy = OrderBy.Desc }
            // With maxResults 2, f2 and f4 make up the first page and f1 the second.
            maxResults = 2
        }
        val first = client.listFindings(request)
        collector.emit(first)
        // copy keeps the criteria, the sort and the page size, so the second page continues the
        // same query.
        val second = client.listFindings(request.copy { nextToken = first.nextToken })
        collector.emit(second)
        assertEquals(listOf("f2", "f4", "f1"), ids)
        assertNull(second.nextToken)
    }

    @Test
    fun `an unknown filter or detector gives BadRequestException`() {
        val ex = assertThrows<BadRequestException> { runBlocking { client.getFilter(GetFilterRequest { detectorId = detector; filterName = "nope" }) } }
        assertEquals("BadRequestException", ex.sdkErrorMetadata.errorCode)
        assertThrows<BadRequestException> { runBlocking { client.updateFilter(UpdateFilterRequest { detectorId = detector; filterName = "nope"; rank = 1 }) } }
        // An unknown detector makes listing fail instead of returning an empty page.
        assertThrows<BadRequestException> { runBlocking { client.listFilters(ListFiltersRequest { detectorId = "unknown" }) } }
        assertThrows<BadRequestException> { runBlocking { client.listFindings(ListFindingsRequest { detectorId = "unknown" }) } }
    }
}
