/*
 * Builds the result of the update-organization-configuration call from its HTTP response.
 * `deserialize` checks the status first. On failure it hands off to
 * `throwUpdateOrganizationConfigurationError`, which never returns. On success it reads nothing
 * from the body and returns a response built from an empty builder. The error path parses the
 * `restJson1` error details, picks a specific exception from the error code and attaches the error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateOrganizationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOrganizationConfigurationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOrganizationConfigurationResponse {
        // Any non-success status ends here with a thrown exception, so the builder below is only
        // reached for successful responses.
        if (!call.response.status.isSuccess()) {
            throwUpdateOrganizationConfigurationError(context, call, payload)
        }

        val builder = UpdateOrganizationConfigurationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateOrganizationConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back onto the response, and a copy of the call carries them. This
    // lets the error deserializers and the metadata setter read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body or headers cannot be parsed, a generic GuardDutyException wraps the
        // cause, and its metadata is set without any error details.
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these two codes map to specific exceptions. Any other code yields a plain
    // GuardDutyException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }

    // Metadata is attached to every exception chosen above, so callers can inspect it whichever
    // branch was taken.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
