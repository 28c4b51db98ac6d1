/*
 * Builds the HTTP request for fetching one detector: a GET with no body, whose path is "detector"
 * followed by the label-encoded detector id.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.GetDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDetectorOperationSerializer : HttpSerialize<GetDetectorRequest> { 
    override suspend fun serialize(context: ExecutionContext, input: GetDetectorRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            val pathSegments = listOf(
                "detector",
                "${input.detectorId}".encodeLabel(),
            )
            // joinToString with prefix "/" gives, for a detector id of abc123, the path
            // "/detector/abc123"; the id was label-encoded before the join, so the result is
            // stored as an already-encoded path.
            path.encoded = pathSegments.joinToString(separator = "/", prefix = "/")
        }
    }
}
