/*
 * Builds the GET request that lists the filters of one detector. The detector id is placed in the
 * path as detector/{detectorId}/filter, and the optional paging values go in the query string.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListFiltersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListFiltersOperationSerializer : HttpSerializer.NonStreaming<ListFiltersRequest> {
    override fun serialize(context: ExecutionContext, input: ListFiltersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The id is a path segment, so a null id fails here with IllegalArgumentException before
        // any URL is built.
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            // Only the caller-supplied id uses label encoding; the fixed segments use path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("filter"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
