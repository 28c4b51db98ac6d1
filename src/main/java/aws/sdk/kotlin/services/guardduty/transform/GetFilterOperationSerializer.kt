/*
 * Turns a GetFilterRequest into a GET request with no body, whose path is
 * /detector/{detectorId}/filter/{filterName}.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.GetFilterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFilterOperationSerializer : HttpSerialize<GetFilterRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetFilterRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // requireNotNull throws IllegalArgumentException with the given message when either id
            // is null, so the request is never built or sent; encodeLabel encodes each value for
            // use as one path segment.
            val pathSegments = listOf(
                "detector",
                requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }.encodeLabel(),
                "filter",
                requireNotNull(input.filterName) { "filterName is bound to the URI and must not be null" }.encodeLabel(),
            )
            // Example: detectorId d1 and filterName f give /detector/d1/filter/f; the prefix
            // supplies the leading slash.
            path.encoded = pathSegments.joinToString(separator = "/", prefix = "/")
        }
    }
}
