/*
 * Builds the HTTP request for the trusted-entity-set update call: a POST whose path carries the
 * detector and set ids, and whose JSON body carries the optional update fields. serialize sets the
 * method and URL, then calls serializeUpdateTrustedEntitySetOperationBody for the body bytes and
 * adds a JSON content type when the body is not empty. The ids travel only in the path and the
 * other fields only in the body.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateTrustedEntitySetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateTrustedEntitySetOperationSerializer : HttpSerializer.NonStreaming<UpdateTrustedEntitySetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTrustedEntitySetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both ids are path labels, so a null id fails here with IllegalArgumentException
            // before any path segment is added.
            require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
            require(input.trustedEntitySetId != null) { "trustedEntitySetId is bound to the URI and must not be null" }
            // Segments are added in this order, one per add call; for example detectorId "abc" and
            // trustedEntitySetId "xyz" give the path /detector/abc/trustedentityset/xyz.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("detector"))
                add(PercentEncoding.SmithyLabel.encode(input.detectorId))
                add(PercentEncoding.Path.encode("trustedentityset"))
                add(PercentEncoding.SmithyLabel.encode(input.trustedEntitySetId))
            }
        }
        
        val serializedBody = serializeUpdateTrustedEntitySetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing keeps any Content-Type that is already present and adds application/json only
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }    
}

/**
 * Serialize UpdateTrustedEntitySetRequest input body document
 */
internal fun serializeUpdateTrustedEntitySetOperationBody(context: ExecutionContext, input: UpdateTrustedEntitySetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each JSON name is the key written into the body
    // object.
    val ACTIVATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("activate"))
    val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The object descriptor registers all four fields so serializeStruct can write them as one
    // JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATE_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as JSON null, so a request with all four
        // fields null serializes to {}, which is still a non-empty body and still gets the JSON
        // content type.
        input.activate?.let { field(ACTIVATE_DESCRIPTOR, it) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
