/*
 * Converts a CreateInvestigation HTTP response into a response object or a thrown exception.
 * `deserialize` sends any non-success status to `throwCreateInvestigationError`, which never
 * returns. On success, it parses the JSON body into the builder with the file's object descriptor,
 * then calls `correctErrors` and `build`. The error path reads the restJson1 error code and maps
 * three codes to specific exception deserializers. Any other code falls back to a generic
 * GuardDutyException, and every exception gets error metadata attached before it is thrown.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CreateInvestigationResponse
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateInvestigationOperationDeserializer : HttpDeserializer.NonStreaming<CreateInvestigationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateInvestigationResponse {
        // The error function's return type is Nothing, so the lines after this one run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwCreateInvestigationError(context, call, payload)

        val builder = CreateInvestigationResponse.Builder()
        // A null payload leaves `investigationId` unset; `correctErrors` still runs on the builder
        // before `build`.
        if (payload != null) deserializeCreateInvestigationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateInvestigationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to the response, and the copied call carries it, so the
    // per-code deserializers and the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic exception whose cause is the parse failure,
        // with null error details in its metadata.
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The match on the code is exact. For example, "AccessDeniedException" builds its specific
    // exception, attaches metadata, then throws it.
    when (errorDetails.code) {
        "BadRequestException" -> throw BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InternalServerErrorException" -> throw InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
    // Any unmatched code, including a null one, ends here and carries the parsed message.
    throw GuardDutyException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeCreateInvestigationOperationBody(builder: CreateInvestigationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        // The loop stops when `findNextFieldIndex` returns null; unknown fields are skipped, so
        // extra keys in the response do not stop parsing.
        while (true) {
            when (findNextFieldIndex()) {
                INVESTIGATIONID_DESCRIPTOR.index -> builder.investigationId = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}

private val INVESTIGATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("investigationId"))

private val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
    field(INVESTIGATIONID_DESCRIPTOR)
}
