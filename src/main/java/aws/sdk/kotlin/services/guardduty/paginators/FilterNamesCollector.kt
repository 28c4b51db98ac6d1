package aws.sdk.kotlin.services.guardduty.paginators

import aws.sdk.kotlin.services.guardduty.model.ListFiltersResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each of the `FilterNames` of a [ListFiltersResponse] page to a downstream collector
 */
public class FilterNamesCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any page that is not a ListFiltersResponse makes the cast throw. A null filterNames list
        // emits nothing.
        val subset = (value as ListFiltersResponse).filterNames ?: return
        for (item in subset) {
            // Each emit suspends until downstream accepts it, so order is preserved.
            collector.emit(item)
        }
    }
}
