// Stand-in service routes for threat list jobs. See StandInService.kt.
package guardduty.standin

fun threatListRoutes(state: State): List<Route> = listOf(
)
