/*
 * Builds the HTTP request for creating an IP set under a detector. `serialize` fails fast on a
 * null `detectorId`, then places it in the path `detector/{detectorId}/ipset` and sends a POST.
 * The JSON body comes from `serializeCreateIPSetOperationBody`, which writes each non-null request
 * field through the private descriptors at the bottom of the file. A missing client token is
 * filled in from the context's idempotency token provider.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CreateIpSetRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

class CreateIPSetOperationSerializer : HttpSerializer.NonStreaming<CreateIpSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIpSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The null check must come before the path is built, since `detectorId` is the only URI
        // label; a null value ends the call with an IllegalArgumentException.
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            // Label encoding percent-escapes reserved characters in the id, so a value such as
            // "a/b" stays inside one path segment.
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("ipset"))
        }
        val payload = serializeCreateIPSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // `setMissing` keeps any Content-Type that is already on the builder and only adds the
        // JSON type when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateIPSetOperationBody(context: ExecutionContext, input: CreateIpSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Every descriptor written inside `serializeStruct` must be registered here, using the same
    // descriptor instance.
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(ACTIVATE_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        // Null optional fields are left out of the JSON rather than written as null. For example,
        // a request with only `detectorId` set produces a body that holds just `clientToken`.
        input.activate?.let { field(ACTIVATE_DESCRIPTOR, it) }
        // `clientToken` is the one field that always appears in the body.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // No token supplied: generate an idempotency token
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        // The enum is written as its wire string taken from `value`, not as the Kotlin constant
        // name.
        input.format?.let { field(FORMAT_DESCRIPTOR, it.value) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            // Tags become a nested JSON object, with entries written in the map's iteration order;
            // an empty map gives {}.
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/**
 * Each descriptor pairs a serial kind with its JSON key, and the same instance is used both to
 * register the field and to write it.
 */
private val ACTIVATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("activate"))

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))

private val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))

private val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
