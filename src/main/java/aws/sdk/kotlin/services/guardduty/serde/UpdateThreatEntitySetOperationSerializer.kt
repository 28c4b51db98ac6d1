package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateThreatEntitySetOperationSerializer : HttpSerializer.NonStreaming<UpdateThreatEntitySetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateThreatEntitySetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both ids fill path labels. A null fails here with IllegalArgumentException before
        // anything else is built.
        requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }
        requireNotNull(input.threatEntitySetId) { "threatEntitySetId is bound to the URI and must not be null" }
        // The path is detector/{detectorId}/threatentityset/{threatEntitySetId}. Ids are
        // label-encoded, so reserved characters in them are escaped and cannot add segments.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("threatentityset"))
            add(PercentEncoding.SmithyLabel.encode(input.threatEntitySetId))
        }
        val serializedBody = serializeUpdateThreatEntitySetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is set only when there is a body, and never replaces a value already
        // present.
        if (builder.body != HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
