package aws.sdk.kotlin.services.guardduty.paginators

import aws.sdk.kotlin.services.guardduty.model.ListFindingsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each of the `FindingIds` of a [ListFindingsResponse] page to a downstream collector
 */
public class FindingIdsCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any page that is not a ListFindingsResponse makes the cast throw. A null findingIds list
        // emits nothing.
        val subset = (value as ListFindingsResponse).findingIds ?: return
        for (item in subset) {
            // Each emit suspends until downstream accepts it, so order is preserved.
            collector.emit(item)
        }
    }
}
