package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CreateIpSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateIPSetOperationSerializer : HttpSerializer.NonStreaming<CreateIpSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIpSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // detectorId fills a URI path segment, so a null fails here with IllegalArgumentException
        // before any path is built.
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("detector"))
            // Uses label encoding so the id ends up as exactly one path segment:
            // detector/{detectorId}/ipset.
            add(PercentEncoding.smithyLabel.encode(input.detectorId))
            add(PercentEncoding.path.encode("ipset"))
        }
        val payload = serializeCreateIPSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type a caller already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
