/*
 * Turns the HTTP reply of an update-threat-entity-set call into a response object or a thrown
 * exception. The deserializer checks the status first and hands any non-success reply to the error
 * function, which never returns. That function reads the error code from the headers and payload,
 * picks a modeled exception by that code, attaches error metadata and throws it.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateThreatEntitySetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateThreatEntitySetResponse> {
    /**
     * The payload is used only on the error path, because the success response is built without
     * reading any body fields.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateThreatEntitySetResponse {
        val response = call.response
        // A non-success status leaves through a throw here, so the builder below runs only for
        // successful replies.
        if (!response.status.isSuccess()) throwUpdateThreatEntitySetError(context, call, payload)
        val builder = UpdateThreatEntitySetResponse.Builder()
        // correctErrors is called on the builder before build is called.
        builder.correctErrors()
        return builder.build()
    }
}

// Maps an unsuccessful response to the matching modeled exception and throws it.
internal fun throwUpdateThreatEntitySetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each exception deserializer below gets the
    // payload that has already been read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If parsing fails, a GuardDutyException that wraps the cause is thrown instead, with null
        // error details because no code or message could be read.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // The code chooses the exception: BadRequestException and InternalServerErrorException get
    // their own deserializers, and any other code becomes a plain GuardDutyException that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        else -> GuardDutyException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the generic one included, before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
