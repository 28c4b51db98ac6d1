/*
 * Builds the POST request that updates a detector. The detector id goes into the URL path after a
 * fixed detector segment, and the optional settings are written as a JSON object in the body.
 * serialize sets the method and the path, then calls serializeUpdateDetectorOperationBody for the
 * bytes and sets Content-Type only when a body is present.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDetectorOperationSerializer : HttpSerializer.NonStreaming<UpdateDetectorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDetectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val detectorId = input.detectorId
            // The id is part of the path, so a null id fails here before any body is built.
            require(detectorId != null) { "detectorId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("detector"))
                // Label encoding percent-escapes the id, which keeps it as one segment, as in
                // detector/ followed by the encoded id.
                add(PercentEncoding.SmithyLabel.encode(detectorId))
            }
        }
        val payload = serializeUpdateDetectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type header that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Each descriptor pairs a JSON key with its kind, and the object descriptor lists the four keys
 * the struct may write.
 */
internal fun serializeUpdateDetectorOperationBody(context: ExecutionContext, input: UpdateDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
    val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("features"))
    val FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("findingPublishingFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCES_DESCRIPTOR)
        field(ENABLE_DESCRIPTOR)
        field(FEATURES_DESCRIPTOR)
        field(FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR)
    }
    // A null field is skipped, so its key is left out of the object rather than written as null;
    // with every field null the result is an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested data sources and each feature entry are written by their own document
        // serializers, not field by field here.
        input.dataSources?.let { field(DATASOURCES_DESCRIPTOR, it, ::serializeDataSourceConfigurationsDocument) }
        input.enable?.let { field(ENABLE_DESCRIPTOR, it) }
        input.features?.let {
            listField(FEATURES_DESCRIPTOR) {
                // Features keep their list order, one element in the JSON array per entry.
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDetectorFeatureConfigurationDocument))
                }
            }
        }
        // The enum is written as its string value, not as a Kotlin name.
        input.findingPublishingFrequency?.let { field(FINDINGPUBLISHINGFREQUENCY_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
