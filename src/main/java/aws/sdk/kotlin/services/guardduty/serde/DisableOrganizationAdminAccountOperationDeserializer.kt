/*
 * Turns the HTTP response of DisableOrganizationAdminAccount into a result or an exception. A
 * success status yields an empty response, since no body fields are read. Any other status goes to
 * throwDisableOrganizationAdminAccountError. That function parses the restJson1 error body, picks
 * an exception type by error code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DisableOrganizationAdminAccountResponse
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableOrganizationAdminAccountOperationDeserializer : HttpDeserializer.NonStreaming<DisableOrganizationAdminAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableOrganizationAdminAccountResponse {
        val response = call.response
        // The error helper returns Nothing, so execution continues past this line only for success
        // statuses.
        if (!response.status.isSuccess()) throwDisableOrganizationAdminAccountError(context, call, payload)

        val builder = DisableOrganizationAdminAccountResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDisableOrganizationAdminAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call, so the specific exception deserializers and
    // the metadata both see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic GuardDutyException carries the
        // parse failure as its cause and gets metadata with no error details.
        val e = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Any code other than the two listed falls back to a generic GuardDutyException carrying the
    // parsed message.
    val e = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
