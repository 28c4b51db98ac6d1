package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateFilterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateFilterOperationSerializer : HttpSerializer.NonStreaming<UpdateFilterRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFilterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("detector"))
            // A null ID fails here with IllegalArgumentException before any request is built. The
            // ID is label-encoded, unlike the literal segments around it.
            add(requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }.let { PercentEncoding.smithyLabel.encode(it) })
            add(PercentEncoding.path.encode("filter"))
            add(requireNotNull(input.filterName) { "filterName is bound to the URI and must not be null" }.let { PercentEncoding.smithyLabel.encode(it) })
        }
        builder.body = HttpBody.fromBytes(serializeUpdateFilterOperationBody(context, input))
        // Content-Type is only set for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
