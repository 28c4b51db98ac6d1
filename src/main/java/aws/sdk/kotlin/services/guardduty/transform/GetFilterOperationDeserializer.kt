/*
 * Turns a GetFilter HTTP response into either a GetFilterResponse or a thrown exception.
 * deserialize checks the status first and sends any non-success status to throwGetFilterError,
 * which always throws, so body parsing runs only for successful responses. On error, the body is
 * read once and wrapped back into the response so the error deserializers can read the payload
 * again. A successful body is parsed as a JSON object, member by member, into a builder, which is
 * built after parsing ends.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.FilterAction
import aws.sdk.kotlin.services.guardduty.model.GetFilterResponse
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.guardduty.serde.InternalServerErrorExceptionDeserializer
import aws.sdk.kotlin.services.guardduty.serde.deserializeFindingCriteriaDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetFilterOperationDeserializer : HttpDeserialize<GetFilterResponse> { 
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetFilterResponse {
        val response = call.response
        // throwGetFilterError returns Nothing, so control never falls through to body parsing on
        // an error status.
        if (!response.status.isSuccess()) {
            throwGetFilterError(context, call)
        }
        val builder = GetFilterResponse.Builder()
        // When readAll yields null, parsing is skipped and build() runs on an untouched builder.
        response.body.readAll()?.let { deserializeGetFilterOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetFilterError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so the bytes are wrapped into a new response and a copied
    // call carries it, letting the per-error deserializers below read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic GuardDutyException is thrown with
    // the parse failure as its cause and no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // The error code picks the exception type, and every branch attaches the wrapped response and
    // error details as metadata before throwing; an unlisted code such as AccessDeniedException
    // falls to a generic GuardDutyException carrying the server's message.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val ex = BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerErrorException" -> {
            val ex = InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = GuardDutyException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}

/**
 * Fills the builder from a JSON object by matching each member name to one of the field
 * descriptors below; members may come in any order.
 */
internal fun deserializeGetFilterOperationBody(builder: GetFilterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FINDINGCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("findingCriteria"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RANK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rank"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FINDINGCRITERIA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RANK_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // findNextFieldIndex reports the index of the descriptor whose name matches the next JSON key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = FilterAction.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // findingCriteria is a nested object, so it is handed to its own document
                // deserializer, which reads from the same deserializer at the current position.
                FINDINGCRITERIA_DESCRIPTOR.index -> builder.findingCriteria = deserializeFindingCriteriaDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RANK_DESCRIPTOR.index -> builder.rank = deserializeInt()
                // Tags are read as a string-to-string map and replace any value set earlier in the
                // builder.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // null entries are consumed and left out of the map
                        val value1 = if (nextHasValue()) {
                        				deserializeString()
                        			} else {
                        				deserializeNull()
                        				continue
                        			}
                        // If a key repeats, the later value overwrites the earlier one in the map.
                        col0[key1] = value1
                    }
                    col0
                }
                // null marks the end of the object and ends the loop; a key without a descriptor
                // is consumed by skipValue so the next member can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
