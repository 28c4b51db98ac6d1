/*
 * Turns a ListFindingsRequest into a POST request. serialize puts the detector ID into the URL
 * path and passes the rest of the input to serializeListFindingsOperationBody, which writes a JSON
 * object. The nested criteria objects are written by the FindingCriteria and SortCriteria document
 * serializers into the same JsonSerializer, so the body comes out of one pass. detectorId must be
 * set before serialize is called.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListFindingsRequest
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

/**
 * Has no fields, so each call starts from a fresh HttpRequestBuilder and calls share no state.
 */
internal class ListFindingsOperationSerializer : HttpSerializer.NonStreaming<ListFindingsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFindingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null detectorId throws IllegalArgumentException before the path or body is built. The
        // check also lets the encode call below take it as a non-null String.
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        // For detectorId "abc" the path becomes /detector/abc/findings. Only the ID uses label
        // encoding; the two fixed segments use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("findings"))
        }
        builder.body = HttpBody.fromBytes(serializeListFindingsOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call. Their order of registration in OBJ_DESCRIPTOR fixes
 * their indexes.
 */
internal fun serializeListFindingsOperationBody(context: ExecutionContext, input: ListFindingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FINDINGCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("findingCriteria"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SORTCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sortCriteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FINDINGCRITERIA_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORTCRITERIA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the object rather than written as JSON null. For example, a
        // request with only maxResults = 10 gives {"maxResults":10}.
        input.findingCriteria?.let { field(FINDINGCRITERIA_DESCRIPTOR, it, ::serializeFindingCriteriaDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortCriteria?.let { field(SORTCRITERIA_DESCRIPTOR, it, ::serializeSortCriteriaDocument) }
    }
    // The bytes are read only after serializeStruct returns and the object is closed.
    return serializer.toByteArray()
}
