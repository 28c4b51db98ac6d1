package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateTrustedEntitySetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so the specific exception deserializers can
    // read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch  (ex: Exception) {
          val baseException = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
          baseException.setAseErrorMetadata(wrappedCall.response, null)
          throw baseException
    }
    // Codes other than the two listed fall back to the base GuardDutyException carrying the
    // server's message.
    val errorException = when (errorDetails.code) {
        "BadRequestException" -> {
            BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GuardDutyException
        }
        "InternalServerErrorException" -> {
            InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload) as GuardDutyException
        }
        else -> GuardDutyException(errorDetails.message)
    }
    // Metadata is attached after the specific exception is built, whichever branch produced it.
    errorException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw errorException
}
