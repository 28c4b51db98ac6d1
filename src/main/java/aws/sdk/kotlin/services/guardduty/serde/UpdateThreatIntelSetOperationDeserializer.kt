/*
 * Turns the HTTP reply of an update-threat-intel-set call into a response object or a thrown
 * exception. Success is checked first, and on failure control goes to an error function typed
 * Nothing, which always throws. That function parses the restJson1 error code, chooses a modeled
 * exception, attaches metadata from the wrapped response and throws it.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.sdk.kotlin.services.guardduty.model.UpdateThreatIntelSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateThreatIntelSetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateThreatIntelSetResponse> {
    /**
     * The payload matters only for errors, since the success branch builds the response without
     * reading the body.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateThreatIntelSetResponse {
        val response = call.response
        // A failed status never reaches the builder, because the error function always throws.
        if (!response.status.isSuccess()) throwUpdateThreatIntelSetError(context, call, payload)
        val builder = UpdateThreatIntelSetResponse.Builder()
        // The builder gets correctErrors before build, with no body fields set on it.
        builder.correctErrors()
        return builder.build()
    }
}

// Maps an unsuccessful response to the matching modeled exception and throws it.
internal fun throwUpdateThreatIntelSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call holds the wrapped response, so every exception deserializer gets the payload
    // that was already read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The original headers and the raw payload give the code and message. If that parse fails,
        // a GuardDutyException is thrown that wraps the failure and has null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // AccessDeniedException, BadRequestException and InternalServerErrorException each have a
    // dedicated deserializer, and any other code falls back to a GuardDutyException holding just
    // the message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        else -> GuardDutyException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is set on the selected exception
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
