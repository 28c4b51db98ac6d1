/*
 * Turns the HTTP reply to a list-filters call into a ListFiltersResponse or a thrown
 * GuardDutyException. The class checks the status first. A non-success status goes to
 * throwListFiltersError, which never returns. A success status hands the body bytes to
 * deserializeListFiltersOperationBody, which fills a builder. On the error path, the error code
 * read from headers and payload picks a dedicated exception deserializer for known codes.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.ListFiltersResponse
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

internal class ListFiltersOperationDeserializer : HttpDeserializer.NonStreaming<ListFiltersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFiltersResponse {
        val response = call.response
        // throwListFiltersError returns Nothing, so on a non-success status no builder is ever
        // created or built.
        if (!response.status.isSuccess()) {
            throwListFiltersError(context, call, payload)
        }
        val builder = ListFiltersResponse.Builder()
        // A null payload leaves the builder untouched, so filterNames and nextToken keep the
        // builder's starting values.
        if (payload != null) {
            deserializeListFiltersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. If the error body cannot be parsed, it throws a generic GuardDutyException with
 * the parse failure as cause, with metadata taken from the response and no error details.
 */
internal fun throwListFiltersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The response is rebuilt around the already-read payload bytes and the call is copied with
    // it, so the per-code deserializers and the metadata receive those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) {
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, a code of BadRequestException goes to its own deserializer, while any other
    // code, or none, yields a plain GuardDutyException carrying the parsed message.
    val ex: GuardDutyException = when (errorDetails.code) {
        "BadRequestException"                -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException"       -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else                                 -> GuardDutyException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFiltersOperationBody(builder: ListFiltersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FILTERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filterNames"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERNAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // findNextFieldIndex matches each JSON key to a descriptor and returns null at the end of the
    // object; unknown keys are skipped. For filterNames [a, b], nextToken t and an extra key x,
    // this sets both fields and ignores x.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILTERNAMES_DESCRIPTOR.index -> builder.filterNames =
                    deserializer.deserializeList(FILTERNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null list element aborts the whole parse with
                            // DeserializationException rather than being dropped.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'FilterNames'.") }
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
