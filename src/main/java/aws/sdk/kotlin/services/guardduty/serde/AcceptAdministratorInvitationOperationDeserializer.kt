/*
 * Turns the HTTP reply of the accept-administrator-invitation call into either a response object
 * or a thrown exception. A successful status yields a response built without reading any field
 * from the payload. Any other status goes to the error function, which parses the restJson1 error
 * body, picks an exception by error code, attaches error metadata to it and throws it.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcceptAdministratorInvitationOperationDeserializer : HttpDeserializer.NonStreaming<AcceptAdministratorInvitationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcceptAdministratorInvitationResponse {
        val response = call.response
        // The error function returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwAcceptAdministratorInvitationError(context, call, payload)
        }
        val builder = AcceptAdministratorInvitationResponse.Builder()
        // This runs on the empty builder before build(), and no payload field is copied in.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAcceptAdministratorInvitationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copied call pairs the response with the bytes already read, so the per-code
    // deserializers and the metadata step can use them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body is not a readable restJson1 error, the caller gets a GuardDutyException that
    // wraps the parse failure and carries metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Only the two listed codes get their own deserializers. Any other code, including unknown
    // ones, becomes a plain GuardDutyException carrying the server's message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
