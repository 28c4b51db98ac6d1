package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListFindingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListFindingsOperationSerializer : HttpSerializer.NonStreaming<ListFindingsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFindingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("findings"))
        }
        builder.body = HttpBody.fromBytes(serializeListFindingsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
