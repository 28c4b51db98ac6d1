package aws.sdk.kotlin.services.guardduty.paginators

import aws.sdk.kotlin.services.guardduty.model.ListDetectorsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each of the `DetectorIds` of a [ListDetectorsResponse] page to a downstream collector
 */
public class DetectorIdsCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any page that is not a ListDetectorsResponse makes the cast throw. A null detectorIds
        // list emits nothing.
        val subset = (value as ListDetectorsResponse).detectorIds ?: return
        for (item in subset) {
            // Each emit suspends until downstream accepts it, so order is preserved.
            collector.emit(item)
        }
    }
}
