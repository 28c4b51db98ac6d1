/*
 * Builds the HTTP request for updating a threat entity set. The serializer sets POST, puts the two
 * required ids into the URL path, and then asks the body function for a JSON object holding the
 * optional fields. Content-Type is set only after the body is in place, because it depends on that
 * body.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetRequest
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

class UpdateThreatEntitySetOperationSerializer : HttpSerializer.NonStreaming<UpdateThreatEntitySetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateThreatEntitySetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both ids must be present before any path segment is built, because a null id throws
        // IllegalArgumentException here. The checks also let the compiler treat the ids as
        // non-null in the encode calls.
        requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }
        requireNotNull(input.threatEntitySetId) { "threatEntitySetId is bound to the URI and must not be null" }
        // The ids are encoded with label rules and the fixed words with path rules. For example,
        // detectorId "d1" and threatEntitySetId "s1" give the path
        // /detector/d1/threatentityset/s1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("threatentityset"))
            add(PercentEncoding.SmithyLabel.encode(input.threatEntitySetId))
        }
        // The ids go only into the path and are never written to the body.
        val serializedBody = serializeUpdateThreatEntitySetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Even with all four optional fields null, the body is the JSON object "{}", so the header
        // is still set. setMissing leaves any Content-Type that was already present.
        if (builder.body != HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateThreatEntitySetOperationBody(context: ExecutionContext, input: UpdateThreatEntitySetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors map each request property to its JSON key and kind. activate is a Boolean
    // and the other three are Strings.
    val ACTIVATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("activate"))
    val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The object descriptor lists the same four fields that the struct block below writes.
    val requestPayloadObject = SdkObjectDescriptor.build {
        field(ACTIVATE_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(requestPayloadObject) {
        // A null field is left out of the object, not written as null. For example, a request with
        // only name set gives {"name":"..."}.
        input.activate?.let { field(ACTIVATE_DESCRIPTOR, it) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct has closed the object.
    return serializer.toByteArray()
}
