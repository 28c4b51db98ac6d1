package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateThreatIntelSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateThreatIntelSetOperationSerializer : HttpSerializer.NonStreaming<UpdateThreatIntelSetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateThreatIntelSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both ids fill path labels. A null fails here with IllegalArgumentException before the
        // request is built.
        requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }
        requireNotNull(input.threatIntelSetId) { "threatIntelSetId is bound to the URI and must not be null" }
        // The path is detector/{detectorId}/threatintelset/{threatIntelSetId}. Ids are
        // label-encoded, so reserved characters in them are escaped.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("threatintelset"))
            add(PercentEncoding.SmithyLabel.encode(input.threatIntelSetId))
        }
        val serializedBody = serializeUpdateThreatIntelSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is set only when there is a body, and never replaces a value already
        // present.
        if (builder.body != HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
