/*
 * Builds the HTTP GET request for ListThreatIntelSets from a ListThreatIntelSetsRequest. The
 * detector id is placed in the path between two fixed segments, and the optional paging values
 * become query parameters. The context argument is not read.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListThreatIntelSetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListThreatIntelSetsOperationSerializer : HttpSerializer.NonStreaming<ListThreatIntelSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListThreatIntelSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // This throws IllegalArgumentException when detectorId is null, before any path
            // segment is added.
            require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
            // Segments are appended in order, so detectorId "abc" yields
            // detector/abc/threatintelset.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("detector"))
                add(PercentEncoding.SmithyLabel.encode(input.detectorId))
                add(PercentEncoding.Path.encode("threatintelset"))
            }
            // Null values are left out, so a request with neither value has no query parameters,
            // and maxResults is sent as its decimal text, for example 50 as "50".
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
            }
        }

        return builder
    }
}
