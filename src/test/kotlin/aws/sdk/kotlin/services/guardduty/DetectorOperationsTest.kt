/*
 * Tests the GuardDuty client's detector operations against the local service that StandInTest
 * restarts from seed data for each test. They cover reading and updating a detector, free-trial
 * days, investigations, untagging and errors. Most checks read back through the client's
 * getDetector via the get helper, so request serialization and response parsing are tested
 * together. A few read service.state directly to show that a call changed nothing. The error tests
 * check both the exception type and the error metadata that the client takes from the HTTP
 * response.
 */
package aws.sdk.kotlin.services.guardduty

import aws.sdk.kotlin.services.guardduty.model.AccessDeniedException
import aws.sdk.kotlin.services.guardduty.model.BadRequestException
import aws.sdk.kotlin.services.guardduty.model.CreateInvestigationRequest
import aws.sdk.kotlin.services.guardduty.model.DataSourceConfigurations
import aws.sdk.kotlin.services.guardduty.model.DataSourceStatus
import aws.sdk.kotlin.services.guardduty.model.DetectorAdditionalConfiguration
import aws.sdk.kotlin.services.guardduty.model.DetectorFeature
import aws.sdk.kotlin.services.guardduty.model.DetectorFeatureConfiguration
import aws.sdk.kotlin.services.guardduty.model.DetectorFeatureResult
import aws.sdk.kotlin.services.guardduty.model.DetectorStatus
import aws.sdk.kotlin.services.guardduty.model.FeatureAdditionalConfiguration
import aws.sdk.kotlin.services.guardduty.model.FeatureStatus
import aws.sdk.kotlin.services.guardduty.model.FindingPublishingFrequency
import aws.sdk.kotlin.services.guardduty.model.FreeTrialFeatureResult
import aws.sdk.kotlin.services.guardduty.model.GetDetectorRequest
import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysRequest
import aws.sdk.kotlin.services.guardduty.model.KubernetesAuditLogsConfiguration
import aws.sdk.kotlin.services.guardduty.model.KubernetesConfiguration
import aws.sdk.kotlin.services.guardduty.model.MalwareProtectionConfiguration
import aws.sdk.kotlin.services.guardduty.model.S3LogsConfiguration
import aws.sdk.kotlin.services.guardduty.model.ScanEc2InstanceWithFindings
import aws.sdk.kotlin.services.guardduty.model.UntagResourceRequest
import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorRequest
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.time.Instant
import guardduty.standin.DETECTOR_ARN_PREFIX
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class DetectorOperationsTest : StandInTest() {
    /**
     * Seeded detector owned by the calling account.
     */
    private val id = "12abc34d567e8fa901bc2d34e56789f0"

    /**
     * The default argument lets most tests fetch the seeded detector; the error test passes an
     * unknown id.
     */
    private suspend fun get(detectorId: String = id) = client.getDetector(GetDetectorRequest { this.detectorId = detectorId })

    @Test
    fun `gets a detector with its data sources and features`() = runBlocking {
        val detector = get()
        assertEquals(DetectorStatus.Enabled, detector.status)
        assertEquals(FindingPublishingFrequency.SixHours, detector.findingPublishingFrequency)
        // createdAt is a plain string in this model, while a feature's updatedAt below is an
        // Instant, so the two are compared differently.
        assertEquals("2024-01-15T09:30:00Z", detector.createdAt)
        val sources = detector.dataSources!!
        // Checks four sources, in a fixed order, with one assertion; a missing source gives null
        // and fails it.
        assertEquals(List(4) { DataSourceStatus.Enabled }, listOf(sources.cloudTrail?.status, sources.dnsLogs?.status, sources.flowLogs?.status, sources.s3Logs?.status))
        assertEquals(DataSourceStatus.Disabled, sources.kubernetes?.auditLogs?.status)
        assertEquals("Disabled by the account", sources.malwareProtection?.scanEc2InstanceWithFindings?.ebsVolumes?.reason)
        // Index 1 relies on the order of the seeded features: the EKS runtime monitoring entry is
        // second.
        val runtime = detector.features!![1]
        assertEquals(DetectorFeatureResult.EksRuntimeMonitoring, runtime.name)
        assertEquals(Instant.fromEpochSeconds(1717243200), runtime.updatedAt)
        assertEquals(FeatureAdditionalConfiguration.EksAddonManagement, runtime.additionalConfiguration?.single()?.name)
    }

    @Test
    fun `an update shows in a later get`() = runBlocking {
        // One call changes the status, the publishing frequency, three data sources and one
        // feature; enable = false must read back as DetectorStatus.Disabled.
        client.updateDetector(UpdateDetectorRequest {
            detectorId = id
            enable = false
            findingPublishingFrequency = FindingPublishingFrequency.FifteenMinutes
            dataSources = DataSourceConfigurations {
                s3Logs = S3LogsConfiguration { enable = false }
                kubernetes = KubernetesConfiguration { auditLogs = KubernetesAuditLogsConfiguration { enable = true } }
                // ebsVolumes is a Boolean in the update request but is read back as an object with
                // a status.
                malwareProtection = MalwareProtectionConfiguration { scanEc2InstanceWithFindings = ScanEc2InstanceWithFindings { ebsVolumes = true } }
            }
            features = listOf(DetectorFeatureConfiguration {
                name = DetectorFeature.EksRuntimeMonitoring
                status = FeatureStatus.Enabled
                additionalConfiguration = listOf(DetectorAdditionalConfiguration { name = FeatureAdditionalConfiguration.EksAddonManagement; status = FeatureStatus.Enabled })
            })
        })
        val detector = get()
        assertEquals(DetectorStatus.Disabled, detector.status)
        assertEquals(FindingPublishingFrequency.FifteenMinutes, detector.findingPublishingFrequency)
        val sources = detector.dataSources!!
        assertEquals(DataSourceStatus.Disabled, sources.s3Logs?.status)
        assertEquals(DataSourceStatus.Enabled, sources.kubernetes?.auditLogs?.status)
        assertEquals(DataSourceStatus.Enabled, sources.malwareProtection?.scanEc2InstanceWithFindings?.ebsVolumes?.status)
        // The update names the feature with DetectorFeature, while get reports it with
        // DetectorFeatureResult, still at index 1.
        val runtime = detector.features!![1]
        assertEquals(FeatureStatus.Enabled, runtime.status)
        assertEquals(FeatureStatus.Enabled, runtime.additionalConfiguration?.single()?.status)
        // updatedAt must no longer equal this earlier value, which shows the update recorded a new
        // time.
        assertNotEquals("2024-06-01T12:00:00Z", detector.updatedAt)
    }

    @Test
    fun `answers the free-trial days of known accounts and lists the others as unprocessed`() = runBlocking {
        // One known and one unknown account: the unknown one must not fail the call but must
        // appear in unprocessedAccounts.
        val answer = client.getRemainingFreeTrialDays(GetRemainingFreeTrialDaysRequest { detectorId = id; accountIds = listOf("111122223333", "999999999999") })
        val account = answer.accounts!!.single()
        assertEquals("111122223333", account.accountId)
        assertEquals(14, account.dataSources?.s3Logs?.freeTrialDaysRemaining)
        assertEquals(12, account.dataSources?.kubernetes?.auditLogs?.freeTrialDaysRemaining)
        assertEquals(5, account.dataSources?.malwareProtection?.scanEc2InstanceWithFindings?.freeTrialDaysRemaining)
        // first() relies on EKS audit logs being the first feature; its 12 days match the
        // kubernetes audit-log data source above.
        assertEquals(FreeTrialFeatureResult.EksAuditLogs to 12, account.features!!.first().let { it.name to it.freeTrialDaysRemaining })
        assertEquals(listOf("999999999999"), answer.unprocessedAccounts?.map { it.accountId })
    }

    @Test
    fun `creates an investigation once per client token and generates a missing token`() = runBlocking {
        val request = CreateInvestigationRequest { detectorId = id; triggerPrompt = "Why did the traffic spike?"; clientToken = "token-1" }
        val first = client.createInvestigation(request).investigationId
        // The same clientToken must return the same investigation id, so a repeated request
        // creates nothing new.
        assertEquals(first, client.createInvestigation(request).investigationId)
        // copy keeps the other fields and clears only the token, so each of the two calls gets a
        // generated token and a new investigation.
        val generated = List(2) { client.createInvestigation(request.copy { clientToken = null }).investigationId }
        // Three distinct ids: the tokened one plus two generated ones, none of them equal.
        assertEquals(3, (generated + first).toSet().size)
    }

    @Test
    fun `untagging removes the named keys from the detector's tags`() = runBlocking {
        // The ARN is DETECTOR_ARN_PREFIX followed by the detector id; removing env and owner must
        // leave only team.
        client.untagResource(UntagResourceRequest { resourceArn = DETECTOR_ARN_PREFIX + id; tagKeys = listOf("env", "owner") })
        assertEquals(mapOf("team" to "security"), get().tags)
    }

    @Test
    fun `an unknown detector is a BadRequestException and a forbidden investigation an AccessDeniedException`() {
        val unknown = assertThrows<BadRequestException> { runBlocking { get("0123456789abcdef0123456789abcdef") } }
        // The exception message is the text from the error response.
        assertEquals("The request is rejected because the input detectorId is not owned by the current account.", unknown.message)
        val denied = assertThrows<AccessDeniedException> {
            // This detector exists in the seed data, but the service refuses investigations on it
            // for this account.
            runBlocking { client.createInvestigation(CreateInvestigationRequest { detectorId = "22bcd45e678f9ab012cd3e45f6789a01"; triggerPrompt = "Why?" }) }
        }
        assertEquals("The account may not start investigations for this detector.", denied.message)
        assertEquals(ServiceException.ErrorType.Client, denied.sdkErrorMetadata.errorType)
        // protocolResponse is the raw HTTP response; the cast exposes its status code.
        assertEquals(403, (denied.sdkErrorMetadata.protocolResponse as HttpResponse).status.value)
    }

    @Test
    fun `a missing detectorId fails before any request is sent`() {
        // The expected message is the requireNotNull text that the operation serializers, such as
        // GetFilterOperationSerializer, use for ids bound to the URI, so the failure happens while
        // the request is being built.
        val ex = assertThrows<IllegalArgumentException> { runBlocking { client.updateDetector(UpdateDetectorRequest { enable = false }) } }
        assertEquals("detectorId is bound to the URI and must not be null", ex.message)
        // The detector's status in the service state is still ENABLED, so nothing reached the
        // service.
        assertEquals("ENABLED", service.state.detector(id).path("status").asText())
    }
}
