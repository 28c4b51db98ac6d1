/*
 * Turns the HTTP reply to an UpdateFilter call into either an UpdateFilterResponse or a thrown
 * exception. deserialize checks the status first, and any non-success reply goes to
 * throwUpdateFilterError, which never returns. On success, deserializeUpdateFilterOperationBody
 * fills a builder from the JSON body. The builder then gets correctErrors and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.UpdateFilterResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateFilterOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFilterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFilterResponse {
        val response = call.response
        // The helper returns Nothing, so the lines below run only for a success status.
        if (!response.status.isSuccess()) throwUpdateFilterError(context, call, payload)

        val builder = UpdateFilterResponse.Builder()

        // A null payload leaves every builder field unset, and the builder is still corrected and
        // built.
        if (payload != null) deserializeUpdateFilterOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwUpdateFilterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Error metadata and the per-code deserializers receive this wrapped call, so they read the
    // body from the bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, the parse failure is wrapped in a
    // GuardDutyException and thrown with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The parsed code picks the exception type. "BadRequestException" goes to its own
    // deserializer, while an unrecognised code becomes a plain GuardDutyException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateFilterOperationBody(builder: UpdateFilterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, and every key other than
            // "name" is skipped. For example, {"name":"f1","x":1} sets name to "f1" and ignores x.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
