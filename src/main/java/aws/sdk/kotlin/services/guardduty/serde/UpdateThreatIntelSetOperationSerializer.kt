/*
 * Builds the HTTP request for updating a threat intel set. The serializer sets POST, checks that
 * both path ids exist, and encodes them into the URL. It then fills the body from the body
 * function, which writes the optional fields as one JSON object. The Content-Type default is
 * applied only once the body is set.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateThreatIntelSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateThreatIntelSetOperationSerializer : HttpSerializer.NonStreaming<UpdateThreatIntelSetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateThreatIntelSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A missing id throws IllegalArgumentException before any segment is added. This check
        // also lets the later encode calls use the ids as non-null.
        requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }
        requireNotNull(input.threatIntelSetId) { "threatIntelSetId is bound to the URI and must not be null" }
        // The literal words are path-encoded and the ids label-encoded. detectorId "d1" with
        // threatIntelSetId "t9" gives /detector/d1/threatintelset/t9.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("threatintelset"))
            add(PercentEncoding.SmithyLabel.encode(input.threatIntelSetId))
        }
        // The ids are only in the URL, so the body holds at most activate, expectedBucketOwner,
        // location and name.
        val serializedBody = serializeUpdateThreatIntelSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Because the struct always writes braces, a request with no optional fields still sends
        // "{}" and gets the header. setMissing never replaces a Content-Type that is already set.
        if (builder.body != HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Serialize UpdateThreatIntelSetRequest input body document
 */
internal fun serializeUpdateThreatIntelSetOperationBody(context: ExecutionContext, input: UpdateThreatIntelSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind: a Boolean for activate and Strings for the
    // rest.
    val ACTIVATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("activate"))
    val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // OBJ_DESCRIPTOR declares the four fields that the struct block writes, in the same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATE_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so only the fields that are set appear. Setting just
        // activate=true gives {"activate":true}.
        input.activate?.let { field(ACTIVATE_DESCRIPTOR, it) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The JSON text is turned into bytes only after the struct block has finished and closed the
    // object.
    return serializer.toByteArray()
}
