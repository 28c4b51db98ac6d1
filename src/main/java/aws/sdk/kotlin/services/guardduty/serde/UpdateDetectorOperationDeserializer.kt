/*
 * Turns the HTTP reply to an update-detector call into an empty UpdateDetectorResponse or a thrown
 * exception. deserialize checks the status first and passes any failure to
 * throwUpdateDetectorError, which never returns. That function parses the restJson1 error
 * envelope, maps the error code to a typed exception, attaches error metadata and throws it.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDetectorResponse {
        val response = call.response
        // A success reply carries no fields here, so the builder is finished without reading the
        // payload.
        if (!response.status.isSuccess()) throwUpdateDetectorError(context, call, payload)
        val builder = UpdateDetectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateDetectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes have already been read, so the response is rewrapped with them before the typed
    // error deserializers run.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause, and
        // the metadata is set with null details because no code or message is known.
        val err = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only two codes are mapped here; any other code falls back to a plain GuardDutyException with
    // the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
