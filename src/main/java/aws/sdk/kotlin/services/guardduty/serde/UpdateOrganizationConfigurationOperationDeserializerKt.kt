@file:JvmName("UpdateOrganizationConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateOrganizationConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error body has already been read into payload, so it is reattached here for the error
    // deserializers and error metadata to use.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a GuardDutyException is thrown with the
    // parse failure as its cause and no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code other than these two becomes a plain GuardDutyException carrying the server's
    // message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }

    // Metadata is attached on every path before the exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
