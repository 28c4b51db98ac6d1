// Stand-in service routes for filter operations. See StandInService.kt.
package guardduty.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The detector's filters, by name; `filters` in the seed holds them per detector id. */
private fun State.filters(detectorId: String): ObjectNode {
    detector(detectorId)
    return root.with("filters").with(detectorId)
}

private fun State.filter(request: Request): ObjectNode =
    filters(request.label("detectorId")).get(request.label("filterName")) as? ObjectNode ?: throw badRequest("The request is rejected because the input filterName is not valid.")

/** The stored finding's field at a dotted path such as `resource.resourceType`. */
private fun JsonNode.field(path: String): JsonNode = path.split('.').fold(this) { node, key -> node.path(key) }

/** Whether [value] meets every operator of one Condition: equals/notEquals on text, the others on numbers. */
private fun meets(value: JsonNode, condition: JsonNode): Boolean {
    if (value.isMissingNode || value.isNull) return false
    return condition.fields().asSequence().all { (operator, operand) ->
        when (operator) {
            "equals" -> operand.any { it.asText() == value.asText() }
            "notEquals" -> operand.none { it.asText() == value.asText() }
            "greaterThan" -> value.asDouble() > operand.asDouble()
            "greaterThanOrEqual" -> value.asDouble() >= operand.asDouble()
            "lessThan" -> value.asDouble() < operand.asDouble()
            "lessThanOrEqual" -> value.asDouble() <= operand.asDouble()
            else -> throw badRequest("Unknown condition operator $operator")
        }
    }
}

private val byValue = Comparator<JsonNode> { a, b -> if (a.isNumber && b.isNumber) a.asDouble().compareTo(b.asDouble()) else a.asText().compareTo(b.asText()) }

fun filterRoutes(state: State): List<Route> = listOf(
    Route("GET", "/detector/{detectorId}/filter") { request ->
        ok(page(request, state.filters(request.label("detectorId")).fieldNames().asSequence().toList(), "filterNames"))
    },
    Route("GET", "/detector/{detectorId}/filter/{filterName}") { request ->
        ok(state.filter(request).deepCopy().put("name", request.label("filterName")))
    },
    Route("POST", "/detector/{detectorId}/filter/{filterName}") { request ->
        val filter = state.filter(request)
        listOf("action", "description", "findingCriteria", "rank").forEach { key -> request.body.get(key)?.let { filter.set<JsonNode>(key, it) } }
        ok(json.createObjectNode().put("name", request.label("filterName")))
    },
    Route("POST", "/detector/{detectorId}/findings") { request ->
        val detectorId = request.label("detectorId")
        state.detector(detectorId)
        val criterion = request.body.path("findingCriteria").path("criterion")
        var findings = state.root.path("findings").path(detectorId).filter { finding ->
            criterion.fields().asSequence().all { (path, condition) -> meets(finding.field(path), condition) }
        }
        request.body.path("sortCriteria").takeIf { it.has("attributeName") }?.let { sort ->
            val order = compareBy(byValue) { finding: JsonNode -> finding.field(sort.path("attributeName").asText()) }
            findings = findings.sortedWith(if (sort.path("orderBy").asText() == "DESC") order.reversed() else order)
        }
        ok(page(request, findings.map { it.path("id").asText() }, "findingIds"))
    },
)
