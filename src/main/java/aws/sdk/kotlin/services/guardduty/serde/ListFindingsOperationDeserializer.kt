/*
 * Turns the HTTP reply to a list-findings call into a ListFindingsResponse or a thrown
 * GuardDutyException. The class checks the status first. A non-success status goes to
 * throwListFindingsError, which never returns. A success status hands the body bytes to
 * deserializeListFindingsOperationBody, which fills a builder. On the error path, the error code
 * read from headers and payload chooses between dedicated exception deserializers and a generic
 * exception.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.ListFindingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListFindingsOperationDeserializer : HttpDeserializer.NonStreaming<ListFindingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFindingsResponse {
        val response = call.response
        // throwListFindingsError returns Nothing, so on a non-success status the builder below is
        // never reached.
        if (!response.status.isSuccess()) {
            throwListFindingsError(context, call, payload)
        }
        val builder = ListFindingsResponse.Builder()
        // A null payload skips body parsing, so findingIds and nextToken keep the builder's
        // starting values.
        if (payload != null) {
            deserializeListFindingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. If the error body cannot be parsed, it throws a generic GuardDutyException with
 * the parse failure as cause, with metadata from the response and null error details.
 */
internal fun throwListFindingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The response is rebuilt around the already-read payload bytes and the call is copied with
    // it, so the per-code deserializers and the metadata receive those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) {
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, a code of InternalServerErrorException goes to its own deserializer, while an
    // unrecognised or missing code yields a plain GuardDutyException with the parsed message.
    val ex: GuardDutyException = when (errorDetails.code) {
        "BadRequestException"                -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException"       -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else                                 -> GuardDutyException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFindingsOperationBody(builder: ListFindingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FINDINGIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("findingIds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FINDINGIDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // findNextFieldIndex maps each JSON key to a descriptor index and returns null at the end of
    // the object; unmatched keys are skipped. For findingIds [f1, f2], nextToken n and an extra
    // key y, this sets both fields and ignores y.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FINDINGIDS_DESCRIPTOR.index -> builder.findingIds =
                    deserializer.deserializeList(FINDINGIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null entry anywhere in findingIds aborts the parse with
                            // DeserializationException instead of being skipped.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'FindingIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
