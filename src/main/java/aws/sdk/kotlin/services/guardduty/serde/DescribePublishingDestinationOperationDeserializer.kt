/*
 * Turns the HTTP response of the describe-publishing-destination call into either a
 * DescribePublishingDestinationResponse or a thrown exception. The deserializer class checks the
 * status first. Non-success responses go to throwDescribePublishingDestinationError, which reads
 * the restJson1 error code and picks an exception type. Success bodies are read field by field
 * into a response builder. The nested destinationProperties object is handed to
 * deserializeDestinationPropertiesDocument on the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DescribePublishingDestinationResponse
import aws.sdk.kotlin.services.guardduty.model.DestinationType
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.PublishingStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw, so callers can treat the call as
 * terminating.
 */
internal fun throwDescribePublishingDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing  {
    // The body has already been read into payload, so the response is rebuilt with it attached.
    // The copied call is what the exception deserializers and the metadata see.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed as restJson1, a generic GuardDutyException wraps the parse
    // failure and still carries the response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        throw GuardDutyException(message, err).also { it.setAseErrorMetadata(wrappedCall.response) }
    }

    // The parsed error code picks the exception class. For example, "BadRequestException" goes to
    // BadRequestExceptionDeserializer, and any unlisted code falls back to a generic
    // GuardDutyException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }

    // Error metadata is attached to both the specific and the fallback exceptions before throwing.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a JSON object body. Keys absent from the JSON leave the matching builder
 * properties untouched.
 */
internal fun deserializeDescribePublishingDestinationOperationBody(builder: DescribePublishingDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. Their index values come from registration in
    // objDescriptor, and the when branches below match on those indexes.
    val DestinationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationId"))
    val DestinationPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationProperties"))
    val DestinationTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationType"))
    val PublishingFailureStartTimestampDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("publishingFailureStartTimestamp"))
    val StatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DestinationIdDescriptor)
        field(DestinationPropertiesDescriptor)
        field(DestinationTypeDescriptor)
        field(PublishingFailureStartTimestampDescriptor)
        field(StatusDescriptor)
        field(TagsDescriptor)
    }
    // Each pass reads one field until findNextFieldIndex returns null at the end of the object.
    // Keys not described above fall to skipValue, so they are consumed and ignored instead of
    // failing the parse.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DestinationIdDescriptor.index -> builder.destinationId = deserializeString()
                // The nested object is read through the same deserializer, which continues from
                // the current position in the payload.
                DestinationPropertiesDescriptor.index -> builder.destinationProperties = deserializeDestinationPropertiesDocument(deserializer)
                // Enum fields arrive as JSON strings and are mapped through fromValue.
                DestinationTypeDescriptor.index -> builder.destinationType = DestinationType.fromValue(deserializeString())
                // The failure start timestamp is kept as the raw JSON number, with no conversion.
                PublishingFailureStartTimestampDescriptor.index -> builder.publishingFailureStartTimestamp = deserializeLong()
                StatusDescriptor.index -> builder.status = PublishingStatus.fromValue(deserializeString())
                // For example, {"env":"prod"} becomes mapOf("env" to "prod"). If a key repeats,
                // the later value overwrites the earlier one in col0.
                TagsDescriptor.index -> builder.tags = deserializer.deserializeMap(TagsDescriptor) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A tag entry without a value is rejected instead of being stored.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Implements the non-streaming deserializer, so the whole body arrives as one optional ByteArray.
 */
internal class DescribePublishingDestinationOperationDeserializer : HttpDeserializer.NonStreaming<DescribePublishingDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePublishingDestinationResponse {
        val response = call.response
        // Non-success statuses never reach body parsing. A null payload becomes an empty array for
        // error parsing.
        if (!response.status.isSuccess()) {
            throwDescribePublishingDestinationError(context, call, payload ?: byteArrayOf())
        }
        val builder = DescribePublishingDestinationResponse.Builder()
        // With a null payload, the response is built only from the builder's initial state.
        if (payload != null) {
            deserializeDescribePublishingDestinationOperationBody(builder, payload)
        }
        // correctErrors runs before build on both the empty-body and the parsed-body paths.
        builder.correctErrors()
        return builder.build()
    }
}
