/*
 * Turns the HTTP answer to a ListDetectors call into either a response holding a page of detector
 * ids and a continuation token, or a thrown exception. Success bodies are parsed by
 * deserializeListDetectorsOperationBody into a builder. Other statuses go to
 * throwListDetectorsError, which hands the error code to the BadRequestException or
 * InternalServerErrorException deserializer, or falls back to a generic GuardDutyException, and
 * fills its metadata before throwing. The example program calls listDetectors repeatedly, passing
 * each page's nextToken back, until the token read here comes back null.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.ListDetectorsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListDetectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListDetectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDetectorsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListDetectorsError(context, call, payload)
        }
        val builder = ListDetectorsResponse.Builder()
        // A missing payload leaves both fields unset in the builder before correctErrors and build
        // run.
        if (payload != null) {
            deserializeListDetectorsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDetectorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The code and message come from the error response. A body that can't be parsed yields a
    // GuardDutyException wrapping the parse failure, whose metadata holds the response and null
    // error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) {
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The per-code deserializers receive the wrapped call and the payload rather than the original
    // call. An unlisted or missing code falls back to a GuardDutyException with the parsed
    // message.
    val ex: GuardDutyException = when (errorDetails.code) {
        "BadRequestException"                -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException"       -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else                                 -> GuardDutyException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDetectorsOperationBody(builder: ListDetectorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DETECTORIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectorIds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORIDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Field order in the JSON doesn't matter: each key is dispatched by its descriptor's index, a
    // null index marks the end of the object, and unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETECTORIDS_DESCRIPTOR.index -> builder.detectorIds =
                    deserializer.deserializeList(DETECTORIDS_DESCRIPTOR) {
                        // Elements are collected in array order, and an empty array gives an empty
                        // list.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole response with a
                            // DeserializationException. For example, ["a", null] throws at the
                            // second element instead of returning ["a"].
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'DetectorIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // The token is stored as read; the caller sends it back as nextToken to get the
                // following page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
