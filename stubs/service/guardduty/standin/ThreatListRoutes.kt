// Stand-in service routes for threat list operations. See StandInService.kt.
package guardduty.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

/** One detector's sets under [key] of the seed, {setId: set}; an unknown detector is a bad request. */
private fun State.sets(key: String, detectorId: String): ObjectNode {
    detector(detectorId)
    return root.withObjectProperty(key).withObjectProperty(detectorId)
}

/** GET pages the ids of a detector's sets as [member]. */
private fun listRoute(state: State, key: String, path: String, member: String) =
    Route("GET", "/detector/{detectorId}/$path") { ok(page(it, state.sets(key, it.label("detectorId")).fieldNames().asSequence().toList(), member)) }

/** POST to a set changes its name, location, activate and expectedBucketOwner; an unknown set is a bad request. */
private fun updateRoute(state: State, key: String, path: String) = Route("POST", "/detector/{detectorId}/$path/{setId}") { request ->
    val set = state.sets(key, request.label("detectorId")).get(request.label("setId")) as? ObjectNode
        ?: throw badRequest("The request is rejected because the input $path id ${request.label("setId")} is not valid.")
    listOf("name", "location", "activate", "expectedBucketOwner").forEach { name -> request.body.get(name)?.let { set.set<JsonNode>(name, it) } }
    ok(json.createObjectNode())
}

fun threatListRoutes(state: State): List<Route> = listOf(
    // Stores the set under a new id; a set created before with the same clientToken answers its id instead.
    Route("POST", "/detector/{detectorId}/ipset") { request ->
        val sets = state.sets("ipSets", request.label("detectorId"))
        val token = request.body.path("clientToken").textValue()
        val id = sets.properties().asSequence().firstOrNull { token != null && it.value.path("clientToken").textValue() == token }?.key
            ?: UUID.randomUUID().toString().replace("-", "").also { id ->
                sets.putObject(id).setAll<ObjectNode>(request.body).put("status", if (request.body.path("activate").asBoolean()) "ACTIVE" else "INACTIVE")
            }
        ok(json.createObjectNode().put("ipSetId", id))
    },
    listRoute(state, "threatIntelSets", "threatintelset", "threatIntelSetIds"),
    updateRoute(state, "threatIntelSets", "threatintelset"),
    listRoute(state, "trustedEntitySets", "trustedentityset", "trustedEntitySetIds"),
    updateRoute(state, "trustedEntitySets", "trustedentityset"),
    updateRoute(state, "threatEntitySets", "threatentityset"),
)
