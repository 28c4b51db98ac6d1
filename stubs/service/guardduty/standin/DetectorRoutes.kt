// Stand-in service routes for detectors. See StandInService.kt.
package guardduty.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.util.UUID

/** A detector's ARN is this prefix followed by its id; /tags/{arn} names the detector that way. */
const val DETECTOR_ARN_PREFIX = "arn:aws:guardduty:us-east-1:111122223333:detector/"

fun detectorRoutes(state: State): List<Route> = listOf(
    Route("GET", "/detector") { request -> ok(page(request, state.detectors.fieldNames().asSequence().toList(), "detectorIds")) },
    Route("GET", "/detector/{detectorId}") { request -> ok(state.detector(request.label("detectorId"))) },
    Route("POST", "/detector/{detectorId}") { request -> ok(updateDetector(state.detector(request.label("detectorId")), request.body)) },
    Route("POST", "/detector/{detectorId}/freeTrial/daysRemaining") { request ->
        state.detector(request.label("detectorId"))
        val body = json.createObjectNode()
        val accounts = body.putArray("accounts")
        val unprocessed = body.putArray("unprocessedAccounts")
        for (accountId in request.body.path("accountIds").map { it.asText() }) {
            val trial = state.root.path("freeTrial").get(accountId) as? ObjectNode
            if (trial != null) accounts.addObject().put("accountId", accountId).setAll<JsonNode>(trial)
            else unprocessed.addObject().put("accountId", accountId).put("result", "The account has no free trial data.")
        }
        ok(body)
    },
    Route("POST", "/detector/{detectorId}/investigation") { request ->
        val detectorId = request.label("detectorId")
        state.detector(detectorId)
        val investigations = state.root.path("investigations").get(detectorId) as? ObjectNode
            ?: throw ServiceError(403, "AccessDeniedException", "The account may not start investigations for this detector.")
        val token = request.body.path("clientToken").asText()
        val stored = investigations.get(token) ?: investigations.putObject(token)
            .put("investigationId", UUID.randomUUID().toString().replace("-", ""))
            .put("triggerPrompt", request.body.path("triggerPrompt").textValue())
        ok(json.createObjectNode().put("investigationId", stored.path("investigationId").asText()))
    },
    Route("DELETE", "/tags/{arn}") { request ->
        val detector = state.detector(request.label("arn").removePrefix(DETECTOR_ARN_PREFIX))
        // Only a detector ARN that starts with the fixed prefix above names a resource here; the
        // GuardDuty service also takes ARNs from other accounts and regions, and the ARNs of
        // filters, IP sets and threat intel sets.
        detector.with("tags").remove(request.query["tagKeys"].orEmpty())
        Answer(204, null)
    },
)

/** Applies an update: enable sets the status; frequency, data sources and features change as given; updatedAt is now. */
private fun updateDetector(detector: ObjectNode, body: ObjectNode): ObjectNode {
    val now = Instant.now()
    fun status(enable: JsonNode) = if (enable.asBoolean()) "ENABLED" else "DISABLED"
    body.get("enable")?.let { detector.put("status", status(it)) }
    body.get("findingPublishingFrequency")?.let { detector.set<JsonNode>("findingPublishingFrequency", it) }
    val asked = body.path("dataSources")
    val sources = detector.with("dataSources")
    asked.path("s3Logs").get("enable")?.let { sources.with("s3Logs").put("status", status(it)) }
    asked.path("kubernetes").path("auditLogs").get("enable")?.let { sources.with("kubernetes").with("auditLogs").put("status", status(it)) }
    asked.path("malwareProtection").path("scanEc2InstanceWithFindings").get("ebsVolumes")?.let {
        sources.with("malwareProtection").with("scanEc2InstanceWithFindings").with("ebsVolumes").put("status", status(it)).remove("reason")
    }
    body.path("features").forEach { mergeFeature(detector.withArray("features"), it, now.epochSecond) }
    detector.put("updatedAt", now.toString())
    return json.createObjectNode()
}

/** Sets the status of the named feature (or additional configuration) in [into], adding it if absent. */
private fun mergeFeature(into: ArrayNode, change: JsonNode, updatedAt: Long) {
    val stored = into.firstOrNull { it.path("name") == change.path("name") } as? ObjectNode
        ?: into.addObject().put("name", change.path("name").asText())
    change.get("status")?.let { stored.set<JsonNode>("status", it) }
    stored.put("updatedAt", updatedAt)
    change.path("additionalConfiguration").forEach { mergeFeature(stored.withArray("additionalConfiguration"), it, updatedAt) }
}
