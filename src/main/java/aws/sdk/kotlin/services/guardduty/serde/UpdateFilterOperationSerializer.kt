/*
 * Builds the HTTP request for UpdateFilter as a POST to detector/{detectorId}/filter/{filterName},
 * with the remaining request fields sent as a JSON body. serialize builds the path from the two
 * label fields and asks serializeUpdateFilterOperationBody for the body bytes. It adds a
 * Content-Type header only when the body is not empty.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateFilterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateFilterOperationSerializer : HttpSerializer.NonStreaming<UpdateFilterRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFilterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            // A null detectorId or filterName fails requireNotNull here, before any body is
            // serialized. Label values are encoded as path labels, so detectorId "abc" yields the
            // segment "abc".
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("filter"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.filterName) { "filterName is bound to the URI and must not be null" }))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateFilterOperationBody(context, input))
        // setMissing leaves any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateFilterOperationBody(context: ExecutionContext, input: UpdateFilterRequest): ByteArray {
    val serializer = JsonSerializer()
    // Only four JSON keys are described, because detectorId and filterName travel in the path
    // rather than in the body.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FINDINGCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("findingCriteria"))
    val RANK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rank"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FINDINGCRITERIA_DESCRIPTOR)
        field(RANK_DESCRIPTOR)
    }
    // Null fields are omitted rather than written as JSON null. For example, a request with only
    // rank = 2 set produces {"rank":2}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The nested criteria object is written by serializeFindingCriteriaDocument.
        input.findingCriteria?.let { field(FINDINGCRITERIA_DESCRIPTOR, it, ::serializeFindingCriteriaDocument) }
        input.rank?.let { field(RANK_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
