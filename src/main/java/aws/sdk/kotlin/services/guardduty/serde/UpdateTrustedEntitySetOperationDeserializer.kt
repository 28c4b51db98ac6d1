/*
 * Turns the HTTP reply of the trusted-entity-set update call into either an empty
 * UpdateTrustedEntitySetResponse or a thrown exception. deserialize checks the status first, and
 * any non-success status goes to throwUpdateTrustedEntitySetError, which returns Nothing and so
 * always throws. That function parses the restJson1 error details from the headers and payload,
 * picks an exception by error code, attaches error metadata and throws it.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.guardduty.model.UpdateTrustedEntitySetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTrustedEntitySetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTrustedEntitySetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTrustedEntitySetResponse {
        val response = call.response
        // On success no body field is read, so the payload matters only on the error path.
        if (!response.status.isSuccess()) {
            throwUpdateTrustedEntitySetError(context, call, payload)
        }

        val builder = UpdateTrustedEntitySetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateTrustedEntitySetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall pairs the response with the payload bytes and is what the per-code deserializers
    // below receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch  (ex: Exception) {
          // If the error body cannot be parsed, a base GuardDutyException is thrown with the parse
          // failure as its cause and null error details in its metadata.
          val baseException = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
          baseException.setAseErrorMetadata(wrappedCall.response, null)
          throw baseException
    }
    // Only two codes map to typed exceptions; any other code becomes a plain GuardDutyException
    // carrying the parsed message.
    val errorException = when (errorDetails.code) {
        "BadRequestException" -> {
            BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InternalServerErrorException" -> {
            InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> GuardDutyException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so callers see the same error
    // details for typed and plain errors.
    errorException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw errorException
}
