package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AcceptInvitationOperationSerializer : HttpSerializer.NonStreaming<AcceptInvitationRequest> {
    override fun serialize(context: ExecutionContext, input: AcceptInvitationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // detectorId is a required path label, so a null value throws IllegalArgumentException
        // here.
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        // The path is /detector/{detectorId}/master. The id is label-encoded; the fixed segments
        // are path-encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("detector"))
            add(PercentEncoding.smithyLabel.encode(input.detectorId))
            add(PercentEncoding.path.encode("master"))
        }
        val payload = serializeAcceptInvitationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves a Content-Type that is already set unchanged, and an empty body gets
        // no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
