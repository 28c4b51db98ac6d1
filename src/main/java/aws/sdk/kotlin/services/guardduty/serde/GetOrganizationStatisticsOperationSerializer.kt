/*
 * Builds the request for fetching organization statistics as a GET with no body to a fixed path,
 * and no part of the request input reaches the URL, headers or body.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GetOrganizationStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetOrganizationStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetOrganizationStatisticsRequest>  {
    override fun serialize(context: ExecutionContext, input: GetOrganizationStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is set as already-encoded text, so it is used verbatim.
        builder.url.path.encoded = "/organization/statistics"
        return builder
    }
}
