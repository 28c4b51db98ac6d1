// Stand-in service routes for account operations. See StandInService.kt.
package guardduty.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

fun accountRoutes(state: State): List<Route> = listOf(
    Route("POST", "/detector/{detectorId}/master") { acceptInvitation(state, it, "masterId") },
    Route("POST", "/detector/{detectorId}/administrator") { acceptInvitation(state, it, "administratorId") },
    Route("POST", "/admin/disable") { request ->
        val account = state.root.withArray("organizationAdminAccounts").firstOrNull { it.path("adminAccountId").asText() == request.body.path("adminAccountId").asText() } as? ObjectNode
            ?: throw badRequest("The request is rejected because the account is not a delegated administrator of the organization.")
        account.put("adminStatus", "DISABLE_IN_PROGRESS")
        ok(json.createObjectNode())
    },
    Route("POST", "/detector/{detectorId}/admin") { request ->
        val id = request.label("detectorId").also { state.detector(it) }
        // Stores the members that the request sets; the others keep their values.
        state.root.with("organizationConfigurations").with(id).setAll<ObjectNode>(request.body).put("updatedAt", System.currentTimeMillis() / 1000)
        ok(json.createObjectNode())
    },
    Route("GET", "/organization/statistics") { ok(json.createObjectNode().set<ObjectNode>("organizationDetails", organizationDetails(state))) },
    Route("GET", "/detector/{detectorId}/publishingDestination/{destinationId}") { request ->
        val id = request.label("detectorId").also { state.detector(it) }
        val destination = state.root.path("publishingDestinations").path(id).get(request.label("destinationId")) as? ObjectNode
            ?: throw badRequest("The request is rejected because the destinationId is not found.")
        ok(destination.deepCopy().put("destinationId", request.label("destinationId")))
    },
)

/** Takes the invitation from [inviter] (the body member naming the inviting account): it becomes the detector's "administrator". */
private fun acceptInvitation(state: State, request: Request, inviter: String): Answer {
    val detector = state.detector(request.label("detectorId"))
    val invitations = state.root.withArray("invitations")
    val index = invitations.indexOfFirst { it.path("invitationId").asText() == request.body.path("invitationId").asText() && it.path("accountId").asText() == request.body.path(inviter).asText() }
    if (index < 0) throw badRequest("The request is rejected because the invitationId is not valid for the inviting account.")
    detector.set<JsonNode>("administrator", (invitations.remove(index) as ObjectNode).put("relationshipStatus", "Enabled"))
    return ok(json.createObjectNode())
}

/**
 * Counts from the seeded "members" (the accounts of the organization) and the organization configuration of the
 * first detector, taken as the administrator's: total = every account; member = those not "Removed"; active = the
 * members whose relationshipStatus is "Enabled"; enabled = the active members, or every member when
 * autoEnableOrganizationMembers is ALL. Per feature of the configuration, and per additional configuration of it:
 * every member when its autoEnable is ALL, else the active members whose "features" list it.
 */
private fun organizationDetails(state: State): ObjectNode {
    val config = state.root.path("organizationConfigurations").path(state.detectors.fieldNames().asSequence().firstOrNull() ?: "")
    val accounts = state.root.withArray("members").toList()
    val members = accounts.filter { it.path("relationshipStatus").asText() != "Removed" }
    val active = members.filter { it.path("relationshipStatus").asText() == "Enabled" }
    fun count(autoEnable: JsonNode, enabledFor: (JsonNode) -> Boolean) = if (autoEnable.asText() == "ALL") members.size else active.count(enabledFor)
    val stats = json.createObjectNode().put("totalAccountsCount", accounts.size).put("memberAccountsCount", members.size)
        .put("activeAccountsCount", active.size).put("enabledAccountsCount", count(config.path("autoEnableOrganizationMembers")) { true })
    val byFeature = stats.putArray("countByFeature")
    for (feature in config.path("features")) {
        val name = feature.path("name").asText()
        val row = byFeature.addObject().put("name", name).put("enabledAccountsCount", count(feature.path("autoEnable")) { it.path("features").has(name) })
        val extras = row.putArray("additionalConfiguration")
        for (extra in feature.path("additionalConfiguration")) {
            val extraName = extra.path("name").asText()
            extras.addObject().put("name", extraName)
                .put("enabledAccountsCount", count(extra.path("autoEnable")) { m -> m.path("features").path(name).any { it.asText() == extraName } })
        }
    }
    return json.createObjectNode().put("updatedAt", config.path("updatedAt").asLong()).set("organizationStatistics", stats)
}
