/*
 * Turns the HTTP response of the GuardDuty ListThreatIntelSets call into a
 * ListThreatIntelSetsResponse, or throws. The deserializer class checks the status first. A
 * failing status goes to throwListThreatIntelSetsError, which returns Nothing, so the body is
 * parsed only for successful calls. On success, deserializeListThreatIntelSetsOperationBody fills
 * a builder from the JSON body if there is one, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.ListThreatIntelSetsResponse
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

internal class ListThreatIntelSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListThreatIntelSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListThreatIntelSetsResponse {
        val response = call.response

        // The error function never returns, so on failure control leaves here and no builder is
        // created.
        if (!response.status.isSuccess()) {
            throwListThreatIntelSetsError(context, call, payload)
        }

        val builder = ListThreatIntelSetsResponse.Builder()

        // A null payload leaves every builder field unset, and the response is still built after
        // correctErrors.
        if (payload != null) {
            deserializeListThreatIntelSetsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListThreatIntelSetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and the call is copied with it, so the specific
    // error deserializers below receive a call whose response carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed from the headers and body, a generic
    // GuardDutyException wrapping the cause is thrown instead, with response metadata but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GuardDutyException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The parsed code picks the exception type: the two listed codes get their own deserializers,
    // and any other code falls back to a GuardDutyException carrying only the parsed message.
    val ex = when(errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GuardDutyException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so every thrown error carries the
    // response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on each call, and findNextFieldIndex maps the JSON keys "nextToken"
 * and "threatIntelSetIds" to their indexes.
 */
internal fun deserializeListThreatIntelSetsOperationBody(builder: ListThreatIntelSetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val threatIntelSetIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("threatIntelSetIds"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nextTokenDescriptor)
        field(threatIntelSetIdsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                threatIntelSetIdsDescriptor.index -> builder.threatIntelSetIds =
                    deserializer.deserializeList(threatIntelSetIdsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null array element throws DeserializationException rather than
                            // being stored, so the list holds only strings; for example, ["a",
                            // null] fails on the second element.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ThreatIntelSetIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index ends the object, and keys that are not described are skipped, so
                // extra fields in the body do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
