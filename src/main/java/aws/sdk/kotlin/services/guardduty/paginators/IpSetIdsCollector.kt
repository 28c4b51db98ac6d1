package aws.sdk.kotlin.services.guardduty.paginators

import aws.sdk.kotlin.services.guardduty.model.ListIpSetsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each of the `IpSetIds` of a [ListIpSetsResponse] page to a downstream collector
 */
public class IpSetIdsCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any page that is not a ListIpSetsResponse makes the cast throw. A null ipSetIds list
        // emits nothing.
        val subset = (value as ListIpSetsResponse).ipSetIds ?: return
        for (item in subset) {
            // Each emit suspends until downstream accepts it, so order is preserved.
            collector.emit(item)
        }
    }
}
