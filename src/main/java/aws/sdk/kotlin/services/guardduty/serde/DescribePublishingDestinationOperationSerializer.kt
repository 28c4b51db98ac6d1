/*
 * Builds a bodiless GET request for describe-publishing-destination. Both identifiers go into the
 * URL path as detector/{detectorId}/publishingDestination/{destinationId}.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DescribePublishingDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribePublishingDestinationOperationSerializer : HttpSerializer.NonStreaming<DescribePublishingDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePublishingDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Segments are added in order, so the fixed names and the two ids alternate exactly as
        // listed.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            // A null detectorId or destinationId throws IllegalArgumentException before any
            // request is built. The id values use SmithyLabel encoding, while the fixed names use
            // Path encoding.
            requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }.also { add(PercentEncoding.SmithyLabel.encode(it)) }
            add(PercentEncoding.Path.encode("publishingDestination"))
            requireNotNull(input.destinationId) { "destinationId is bound to the URI and must not be null" }.also { add(PercentEncoding.SmithyLabel.encode(it)) }
        }

        return builder
    }
}
