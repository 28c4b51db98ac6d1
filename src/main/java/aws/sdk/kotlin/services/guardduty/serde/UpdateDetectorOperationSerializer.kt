package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDetectorOperationSerializer : HttpSerializer.NonStreaming<UpdateDetectorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDetectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val detectorId = input.detectorId
            // A null detectorId fails with IllegalArgumentException, since it forms the path
            // /detector/{detectorId}.
            require(detectorId != null) { "detectorId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("detector"))
                add(PercentEncoding.SmithyLabel.encode(detectorId))
            }
        }
        val payload = serializeUpdateDetectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body. setMissing keeps any value the caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
