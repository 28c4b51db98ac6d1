/*
 * Builds a GET request for ListTrustedEntitySetsRequest with no body. The detector ID goes into
 * the path, and the two paging values go into the query string. detectorId must be non-null, while
 * both query values are optional.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListTrustedEntitySetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTrustedEntitySetsOperationSerializer : HttpSerializer.NonStreaming<ListTrustedEntitySetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTrustedEntitySetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null detectorId throws IllegalArgumentException inside the url block, before any
            // path segment is added.
            require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("detector"))
                add(PercentEncoding.SmithyLabel.encode(input.detectorId))
                add(PercentEncoding.Path.encode("trustedentityset"))
            }
            // Values are added decoded and later encoded with label rules. A null value adds no
            // parameter at all.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    // maxResults = 50 is sent as maxResults=50, in its decimal toString form.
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
