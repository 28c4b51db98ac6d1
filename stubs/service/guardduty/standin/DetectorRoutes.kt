// Stand-in service routes for detectors. See StandInService.kt.
package guardduty.standin

fun detectorRoutes(state: State): List<Route> = listOf(
    Route("GET", "/detector") { request -> ok(page(request, state.detectors.fieldNames().asSequence().toList(), "detectorIds")) },
)
