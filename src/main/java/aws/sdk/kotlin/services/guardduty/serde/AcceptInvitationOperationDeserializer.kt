/*
 * Converts the HTTP reply of the accept-invitation call into a response or an exception. A success
 * status returns a response built from an empty builder, without reading the payload. A failed
 * status is handed to the error function, which always throws: it parses the restJson1 error, maps
 * its code to an exception type and attaches error metadata.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcceptInvitationOperationDeserializer : HttpDeserializer.NonStreaming<AcceptInvitationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcceptInvitationResponse {
        val response = call.response
        // The error function is typed Nothing, so control never returns here for a non-success
        // status.
        if (!response.status.isSuccess()) {
            throwAcceptInvitationError(context, call, payload)
        }
        val builder = AcceptInvitationResponse.Builder()
        // Called on the builder before build(), with no field taken from the payload.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAcceptInvitationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that fails to parse as a restJson1 error becomes a GuardDutyException that has the
    // parse error as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // BadRequestException and InternalServerErrorException have dedicated deserializers. Every
    // other code falls back to a generic GuardDutyException with the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }
    // Metadata goes onto the selected exception from the payload-wrapped response and the parsed
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
