/*
 * Exercises the GuardDuty client's account and organization operations against the local service
 * that StandInTest starts fresh from the seed file for each test, so each test begins from the
 * same data. Each test calls the client, then checks the response or service.state, the service's
 * JSON tree, through getters that read invitation ids and admin statuses. The error test checks
 * that rejected calls raise BadRequestException and leave that tree as it was. The last test feeds
 * hand-built pages straight to the paginator collectors, with no service call.
 */
package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.*
import aws.sdk.kotlin.services.guardduty.paginators.AdminAccountsCollector
import aws.sdk.kotlin.services.guardduty.paginators.InvitationsCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AccountOperationsTest : StandInTest() {
    /**
     * Detector id that most tests use; the seed data must contain it.
     */
    private val id = "12abc34d567e8fa901bc2d34e56789f0"
    /**
     * A getter rather than a stored value, so each read reflects the service state after the calls
     * made so far. Jackson's path returns a missing node instead of null, so an absent invitations
     * key gives an empty list.
     */
    private val invitationIds get() = service.state.root.path("invitations").map { it.path("invitationId").asText() }
    private val adminStatuses get() = service.state.root.path("organizationAdminAccounts").map { it.path("adminStatus").asText() }

    @Test
    fun `accepting an invitation makes the inviter the detector's administrator and removes the invitation`() = runBlocking {
        // masterId must be the account that sent the invitation; the error test below shows that a
        // different account is rejected.
        client.acceptInvitation(AcceptInvitationRequest { detectorId = id; invitationId = "84b097800250d17d1872b34c4daadcf5"; masterId = "444455556666" })
        assertEquals("444455556666", service.state.detector(id).path("administrator").path("accountId").asText())
        // Two invitations are seeded, so accepting one leaves only the other.
        assertEquals(listOf("94c1a8911361e28e2983c45d5ebbedf6"), invitationIds)
    }

    @Test
    fun `accepting an administrator invitation does the same`() = runBlocking {
        val other = "22bcd45e678f9ab012cd3e45f6789a01"
        // Uses the second seeded detector and the other invitation, through the administrator
        // variant of the accept call.
        client.acceptAdministratorInvitation(AcceptAdministratorInvitationRequest { detectorId = other; invitationId = "94c1a8911361e28e2983c45d5ebbedf6"; administratorId = "555566667777" })
        assertEquals("555566667777", service.state.detector(other).path("administrator").path("accountId").asText())
        assertEquals(listOf("84b097800250d17d1872b34c4daadcf5"), invitationIds)
    }

    @Test
    fun `disabling an organization admin account marks it DISABLE_IN_PROGRESS`() = runBlocking {
        client.disableOrganizationAdminAccount(DisableOrganizationAdminAccountRequest { adminAccountId = "777788889999" })
        // The list follows the order of organizationAdminAccounts in the state; the disabled
        // account is the second entry, and the first stays ENABLED.
        assertEquals(listOf("ENABLED", "DISABLE_IN_PROGRESS"), adminStatuses)
    }

    @Test
    fun `the organization statistics count the members and reflect an updated configuration`() = runBlocking {
        val before = client.getOrganizationStatistics(GetOrganizationStatisticsRequest {}).organizationDetails!!
        with(before.organizationStatistics!!) {
            // The four counts are total, member, active and enabled accounts, in that order, as
            // seeded.
            assertEquals(listOf(4, 3, 2, 2), listOf(totalAccountsCount, memberAccountsCount, activeAccountsCount, enabledAccountsCount))
            // The order of countByFeature matters: index 1 below is the RuntimeMonitoring entry,
            // whose single additional configuration counts 1 account.
            assertEquals(listOf(OrgFeature.S3DataEvents to 2, OrgFeature.RuntimeMonitoring to 1), countByFeature!!.map { it.name to it.enabledAccountsCount })
            assertEquals(1, countByFeature!![1].additionalConfiguration!!.single().enabledAccountsCount)
        }
        // After this update the test expects 3 enabled accounts and a single feature entry,
        // RuntimeMonitoring, counting 3 accounts. The S3DataEvents entry is gone, so the feature
        // list sent here replaces the stored one rather than merging with it.
        client.updateOrganizationConfiguration(UpdateOrganizationConfigurationRequest {
            detectorId = id
            autoEnableOrganizationMembers = AutoEnableMembers.All
            dataSources = OrganizationDataSourceConfigurations {
                s3Logs { autoEnable = true }
                kubernetes { auditLogs { autoEnable = false } }
                malwareProtection = OrganizationMalwareProtectionConfiguration {
                    scanEc2InstanceWithFindings = OrganizationScanEc2InstanceWithFindings { ebsVolumes = OrganizationEbsVolumes { autoEnable = true } }
                }
            }
            features = listOf(OrganizationFeatureConfiguration {
                name = OrgFeature.RuntimeMonitoring
                autoEnable = OrgFeatureStatus.All
                additionalConfiguration = listOf(OrganizationAdditionalConfiguration { name = OrgFeatureAdditionalConfiguration.Ec2AgentManagement; autoEnable = OrgFeatureStatus.All })
            })
        })
        val after = client.getOrganizationStatistics(GetOrganizationStatisticsRequest {}).organizationDetails!!
        with(after.organizationStatistics!!) {
            assertEquals(3, enabledAccountsCount)
            val feature = countByFeature!!.single()
            assertEquals(OrgFeature.RuntimeMonitoring to 3, feature.name to feature.enabledAccountsCount)
            assertEquals(OrgFeatureAdditionalConfiguration.Ec2AgentManagement to 3, feature.additionalConfiguration!!.single().let { it.name to it.enabledAccountsCount })
        }
        // The update must move updatedAt forward; the test requires both values to be non-null.
        assertTrue(after.updatedAt!! > before.updatedAt!!)
        // The expected value is compared as JSON text, so key order counts: the stored dataSources
        // keys must come out in alphabetical order, not in the order they were set in the request.
        assertEquals(
            """{"kubernetes":{"auditLogs":{"autoEnable":false}},"malwareProtection":{"scanEc2InstanceWithFindings":{"ebsVolumes":{"autoEnable":true}}},"s3Logs":{"autoEnable":true}}""",
            service.state.root.path("organizationConfigurations").path(id).path("dataSources").toString(),
        )
    }

    @Test
    fun `describes a publishing destination`() = runBlocking {
        val destination = client.describePublishingDestination(DescribePublishingDestinationRequest { detectorId = id; destinationId = "0ec3d4b6a8e1f2a3b4c5d6e7f8091a2b" })
        assertEquals("0ec3d4b6a8e1f2a3b4c5d6e7f8091a2b", destination.destinationId)
        assertEquals(DestinationType.S3 to PublishingStatus.Publishing, destination.destinationType to destination.status)
        assertEquals("arn:aws:s3:::guardduty-findings-111122223333", destination.destinationProperties?.destinationArn)
        // 0L rather than 0 because the timestamp is a Long; a boxed Int 0 would not equal it, and
        // the pairs would differ.
        assertEquals(0L to mapOf("team" to "security"), destination.publishingFailureStartTimestamp to destination.tags)
    }

    @Test
    fun `an unknown invitation, admin account, destination or detector is a BadRequestException that changes nothing`() {
        // Each call must throw BadRequestException whose errorCode is also BadRequestException.
        // assertThrows takes a plain lambda, so the suspend block runs inside runBlocking.
        fun rejected(block: suspend () -> Unit) = assertThrows<BadRequestException> { runBlocking { block() } }
            .also { assertEquals("BadRequestException", it.sdkErrorMetadata.errorCode) }
        // The invitation exists, but it is from another account.
        rejected { client.acceptInvitation(AcceptInvitationRequest { detectorId = id; invitationId = "84b097800250d17d1872b34c4daadcf5"; masterId = "555566667777" }) }
        // "nope" is simply an id that is not in the seed data.
        rejected { client.acceptAdministratorInvitation(AcceptAdministratorInvitationRequest { detectorId = id; invitationId = "nope"; administratorId = "444455556666" }) }
        rejected { client.disableOrganizationAdminAccount(DisableOrganizationAdminAccountRequest { adminAccountId = "000000000000" }) }
        rejected { client.describePublishingDestination(DescribePublishingDestinationRequest { detectorId = id; destinationId = "nope" }) }
        // Unknown detector id; setting autoEnable alone is enough to build the request.
        rejected { client.updateOrganizationConfiguration(UpdateOrganizationConfigurationRequest { detectorId = "nope"; autoEnable = true }) }
        // Checked after all five rejections: both invitations and both ENABLED statuses remain, so
        // no failed call partly applied.
        assertEquals(2, invitationIds.size)
        assertEquals(listOf("ENABLED", "ENABLED"), adminStatuses)
    }

    @Test
    fun `the collectors emit the items of the pages they are given`() = runBlocking {
        val seen = mutableListOf<Any?>()
        // The collector takes whole response pages and passes each invitation to the
        // FlowCollector, which records its id.
        val byInvitation = InvitationsCollector<ListInvitationsResponse>(FlowCollector { seen.add(it.invitationId) })
        byInvitation.emit(ListInvitationsResponse { invitations = listOf(Invitation { invitationId = "a" }, Invitation { invitationId = "b" }) })
        // A page with a nextToken but no invitations emits nothing.
        byInvitation.emit(ListInvitationsResponse { nextToken = "end" })
        // Output order is page order, then item order within each page, so "a" and "b" come before
        // the admin status.
        AdminAccountsCollector<ListOrganizationAdminAccountsResponse>(FlowCollector { seen.add(it.adminStatus) })
            .emit(ListOrganizationAdminAccountsResponse { adminAccounts = listOf(AdminAccount { adminStatus = AdminStatus.DisableInProgress }) })
        assertEquals<List<Any?>>(listOf("a", "b", AdminStatus.DisableInProgress), seen)
    }
}
