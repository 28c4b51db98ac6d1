/*
 * Turns the HTTP response of the CreateIPSet call into a CreateIpSetResponse, or throws.
 * CreateIPSetOperationDeserializer checks the status first. A non-success status goes to
 * throwCreateIPSetError, which never returns, and a success body is parsed by
 * deserializeCreateIPSetOperationBody for its ipSetId. The error path picks a modeled exception by
 * the restJson1 error code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CreateIpSetResponse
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

internal class CreateIPSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateIpSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIpSetResponse {
        val response = call.response
        // The status is checked before any body parsing, so an error body is never read as a
        // CreateIpSetResponse.
        if (!response.status.isSuccess()) {
            throwCreateIPSetError(context, call, payload)
        }
        val builder = CreateIpSetResponse.Builder()
        // With a null payload no field is parsed, and the builder goes straight to correctErrors.
        if (payload != null) {
            deserializeCreateIPSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing because every path ends in a throw, so the caller's code after the call runs
 * only on success.
 */
internal fun throwCreateIPSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable restJson1 error is reported as a generic
        // GuardDutyException that wraps the parse exception, with null in place of error details.
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes other than the two modeled ones, including a missing code, fall back to a
    // GuardDutyException with the server message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateIPSetOperationBody(builder: CreateIpSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IPSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPSETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IPSETID_DESCRIPTOR.index -> builder.ipSetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
