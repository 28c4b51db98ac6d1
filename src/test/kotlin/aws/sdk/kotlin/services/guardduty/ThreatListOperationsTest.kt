/*
 * Tests the operations on IP sets, threat intel sets, trusted entity sets and threat entity sets
 * against the per-test local service. Most tests call the client and then read the stored set
 * straight from service.state through the set helper, so they check what the service kept, not
 * just what it answered. The listing tests use a page size or a nextToken. The last test feeds
 * hand-built pages to IpSetIdsCollector without calling the service.
 */
package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.BadRequestException
import aws.sdk.kotlin.services.guardduty.model.CreateIpSetRequest
import aws.sdk.kotlin.services.guardduty.model.IpSetFormat
import aws.sdk.kotlin.services.guardduty.model.ListIpSetsResponse
import aws.sdk.kotlin.services.guardduty.model.ListThreatIntelSetsRequest
import aws.sdk.kotlin.services.guardduty.model.ListTrustedEntitySetsRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatIntelSetRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateTrustedEntitySetRequest
import aws.sdk.kotlin.services.guardduty.paginators.IpSetIdsCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class ThreatListOperationsTest : StandInTest() {
    private val detector = "12abc34d567e8fa901bc2d34e56789f0"

    /**
     * Reads root.key.detector.id from the state. Jackson's path returns a missing node instead of
     * null at any absent level, so a wrong key shows up as a failed value check rather than an
     * exception.
     */
    private fun set(key: String, id: String) = service.state.root.path(key).path(detector).path(id)

    @Test
    fun `create IP set stores the set, gives one id per clientToken and generates a token when none is given`() = runBlocking {
        val request = CreateIpSetRequest {
            detectorId = detector; name = "blocked"; format = IpSetFormat.OtxCsv; location = "s3://b/ips.csv"
            activate = true; clientToken = "token-1"; tags = mapOf("env" to "prod")
        }
        val id = client.createIpSet(request).ipSetId!!
        // A second call with the same clientToken returns the id of the first set.
        assertEquals(id, client.createIpSet(request).ipSetId)
        // The stored JSON is compared as text, so key order counts and keys must be alphabetical;
        // activate = true is stored as given and also as status ACTIVE.
        assertEquals("""{"activate":true,"clientToken":"token-1","format":"OTX_CSV","location":"s3://b/ips.csv","name":"blocked","tags":{"env":"prod"},"status":"ACTIVE"}""", set("ipSets", id).toString())
        // copy with clientToken = null makes each call get a generated token.
        val untokened = request.copy { clientToken = null }
        val other = client.createIpSet(untokened).ipSetId!!
        // Without a shared token, two identical calls create two sets.
        assertNotEquals(other, client.createIpSet(untokened).ipSetId)
        // The generated token is stored with the set; the test expects it to be 36 characters
        // long.
        assertEquals(36, set("ipSets", other).path("clientToken").textValue().length)
    }

    @Test
    fun `lists a detector's threat intel sets`() = runBlocking {
        val page = client.listThreatIntelSets(ListThreatIntelSetsRequest { detectorId = detector; maxResults = 1 })
        // maxResults 1 returns only the first seeded set, and the page token is "1"; the
        // trusted-entity test passes that same token to get the second set.
        assertEquals(listOf("4eb5f0e5c52b4cf6b2a1d6c4d5e1a001"), page.threatIntelSetIds)
        assertEquals("1", page.nextToken)
    }

    @Test
    fun `updates a threat intel set`() = runBlocking {
        client.updateThreatIntelSet(UpdateThreatIntelSetRequest {
            detectorId = detector; threatIntelSetId = "4eb5f0e5c52b4cf6b2a1d6c4d5e1a002"; name = "renamed"; activate = true; expectedBucketOwner = "444455556666"
        })
        val stored = set("threatIntelSets", "4eb5f0e5c52b4cf6b2a1d6c4d5e1a002")
        // The fields sent in the update change, while location, which was not sent, keeps its
        // stored value; asText renders the boolean activate as "true".
        assertEquals(listOf("renamed", "true", "444455556666", "s3://example-bucket/threatintel/feed.csv"), listOf("name", "activate", "expectedBucketOwner", "location").map { stored.path(it).asText() })
    }

    @Test
    fun `lists a detector's trusted entity sets`() = runBlocking {
        // Starting from token "1" skips the first set; this is the last page, so nextToken is
        // null.
        val page = client.listTrustedEntitySets(ListTrustedEntitySetsRequest { detectorId = detector; nextToken = "1" })
        assertEquals(listOf("7ac2e1b3d4f54a6b8c9d0e1f2a3b4c02"), page.trustedEntitySetIds)
        assertNull(page.nextToken)
    }

    @Test
    fun `updates a trusted entity set and a threat entity set`() = runBlocking {
        client.updateTrustedEntitySet(UpdateTrustedEntitySetRequest { detectorId = detector; trustedEntitySetId = "7ac2e1b3d4f54a6b8c9d0e1f2a3b4c02"; location = "s3://b/new.txt" })
        // Jackson's textValue returns null unless the node is a JSON string, so the location must
        // be stored as text.
        assertEquals("s3://b/new.txt", set("trustedEntitySets", "7ac2e1b3d4f54a6b8c9d0e1f2a3b4c02").path("location").textValue())
        client.updateThreatEntitySet(UpdateThreatEntitySetRequest { detectorId = detector; threatEntitySetId = "9fd3a2c4b5e64f7a8b9c0d1e2f3a4b01"; activate = false })
        assertEquals(false, set("threatEntitySets", "9fd3a2c4b5e64f7a8b9c0d1e2f3a4b01").path("activate").booleanValue())
    }

    @Test
    fun `an unknown set or detector is a BadRequestException`() {
        val ex = assertThrows<BadRequestException> {
            runBlocking { client.updateThreatIntelSet(UpdateThreatIntelSetRequest { detectorId = detector; threatIntelSetId = "nope" }) }
        }
        assertEquals("BadRequestException", ex.sdkErrorMetadata.errorCode)
        assertThrows<BadRequestException> { runBlocking { client.updateTrustedEntitySet(UpdateTrustedEntitySetRequest { detectorId = detector; trustedEntitySetId = "nope" }) } }
        assertThrows<BadRequestException> { runBlocking { client.updateThreatEntitySet(UpdateThreatEntitySetRequest { detectorId = detector; threatEntitySetId = "nope" }) } }
        assertThrows<BadRequestException> { runBlocking { client.listTrustedEntitySets(ListTrustedEntitySetsRequest { detectorId = "nope" }) } }
        assertThrows<BadRequestException> { runBlocking { client.listThreatIntelSets(ListThreatIntelSetsRequest { detectorId = "nope" }) } }
        // createIpSet with only an unknown detector id set is also rejected.
        assertThrows<BadRequestException> { runBlocking { client.createIpSet(CreateIpSetRequest { detectorId = "nope" }) } }
    }

    @Test
    fun `IpSetIdsCollector emits the ids of two supplied pages in order`() = runBlocking {
        val ids = mutableListOf<String>()
        val collector = IpSetIdsCollector<ListIpSetsResponse>(FlowCollector { ids.add(it) })
        // The pages are built by hand; ids come out page by page, in list order.
        collector.emit(ListIpSetsResponse { ipSetIds = listOf("a", "b"); nextToken = "2" })
        collector.emit(ListIpSetsResponse { ipSetIds = listOf("c") })
        assertEquals(listOf("a", "b", "c"), ids)
    }
}
