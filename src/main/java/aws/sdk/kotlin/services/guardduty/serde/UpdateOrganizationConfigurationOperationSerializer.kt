package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateOrganizationConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateOrganizationConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateOrganizationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // detectorId fills a path label, so a null value fails here with
            // IllegalArgumentException before any request is sent.
            require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
            // This builds the path /detector/{detectorId}/admin, so detectorId "abc" gives
            // /detector/abc/admin.
            path.encodedSegments {
                add(PercentEncoding.path.encode("detector"))
                // Label encoding keeps the detectorId as one encoded path segment.
                add(PercentEncoding.smithyLabel.encode(input.detectorId))
                add(PercentEncoding.path.encode("admin"))
            }
        }
        val payload = serializeUpdateOrganizationConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when there is a body, and setMissing keeps a value the caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
