package aws.sdk.kotlin.services.guardduty.paginators

import aws.sdk.kotlin.services.guardduty.model.Invitation
import aws.sdk.kotlin.services.guardduty.model.ListInvitationsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each of the `Invitations` of a [ListInvitationsResponse] page to a downstream collector
 */
public class InvitationsCollector<T>(
    private val collector: FlowCollector<Invitation>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any page that is not a ListInvitationsResponse makes the cast throw. A null invitations
        // list means no items, so nothing is emitted.
        val subset = (value as ListInvitationsResponse).invitations ?: return
        for (item in subset) {
            // Each emit suspends until downstream accepts it, so order is preserved.
            collector.emit(item)
        }
    }
}
