// Stand-in service routes for account jobs. See StandInService.kt.
package guardduty.standin

fun accountRoutes(state: State): List<Route> = listOf(
)
