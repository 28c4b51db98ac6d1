// Stand-in service routes for filter jobs. See StandInService.kt.
package guardduty.standin

fun filterRoutes(state: State): List<Route> = listOf(
)
