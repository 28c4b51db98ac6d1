/*
 * Builds the DELETE request that removes tags from a resource. The resource ARN becomes a path
 * segment after a fixed tags segment, each tag key becomes a query parameter, and no body is set.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val resourceArn = input.resourceArn
            require(resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // Label encoding percent-escapes the ARN, so the path stays tags/ followed by one
                // encoded segment.
                add(PercentEncoding.SmithyLabel.encode(resourceArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null list adds no parameter, and a list such as [a, b] gives
                // tagKeys=a&tagKeys=b.
                input.tagKeys?.let { addAll("tagKeys", it) }
            }
        }
        return builder
    }
}
