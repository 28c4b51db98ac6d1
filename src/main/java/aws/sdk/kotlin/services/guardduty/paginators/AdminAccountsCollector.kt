package aws.sdk.kotlin.services.guardduty.paginators

import aws.sdk.kotlin.services.guardduty.model.AdminAccount
import aws.sdk.kotlin.services.guardduty.model.ListOrganizationAdminAccountsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each of the `AdminAccounts` of a [ListOrganizationAdminAccountsResponse] page to a downstream collector
 */
public class AdminAccountsCollector<T>(
    private val collector: FlowCollector<AdminAccount>,
) : FlowCollector<T> {
    /**
     * Every page must be a ListOrganizationAdminAccountsResponse. Any other type makes the cast
     * throw ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: T) {
        // A page whose list is null emits nothing. An empty list also emits nothing.
        val subset = (value as ListOrganizationAdminAccountsResponse).adminAccounts ?: return
        for (item in subset) {
            // Items go out in page order, one at a time. Each emit suspends until downstream takes
            // it.
            collector.emit(item)
        }
    }
}
