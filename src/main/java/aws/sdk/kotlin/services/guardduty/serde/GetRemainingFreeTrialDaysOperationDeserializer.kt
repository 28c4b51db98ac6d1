/*
 * Turns an HTTP response for the remaining-free-trial-days operation into either a response object
 * or a thrown exception. The deserializer class checks the status first. A non-success status goes
 * to throwGetRemainingFreeTrialDaysError, which never returns, so the body parser only sees
 * payloads from successful responses. The body parser walks the top-level JSON object and fills
 * the builder with the two lists, handing each element to per-shape document deserializers. Error
 * responses are parsed into a code and a message, and then mapped to a specific exception type or
 * to a generic service exception.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AccountFreeTrialInfo
import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysResponse
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.sdk.kotlin.services.guardduty.model.UnprocessedAccount
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

public class GetRemainingFreeTrialDaysOperationDeserializer : HttpDeserializer.NonStreaming<GetRemainingFreeTrialDaysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRemainingFreeTrialDaysResponse {
        if (!call.response.status.isSuccess()) {
            throwGetRemainingFreeTrialDaysError(context, call, payload)
        }

        val builder = GetRemainingFreeTrialDaysResponse.Builder()

        // A null payload leaves both lists unset rather than failing.
        if (payload != null) {
            deserializeGetRemainingFreeTrialDaysOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing, because every path through it ends in a throw.
 */
internal fun throwGetRemainingFreeTrialDaysError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
        // The payload bytes are attached to the response, so they go with the call handed to the
        // specific exception deserializers and with the response given to the metadata step.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error cannot be parsed, the parsing exception becomes the cause, and null is
            // passed in place of error details.
            val parseException = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(parseException, wrappedCall.response, null)
            throw parseException
        }

        // Codes other than the two listed fall back to a generic exception that carries only the
        // parsed message.
        val exception = when(errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> GuardDutyException(errorDetails.message)
        }

        setAseErrorMetadata(exception, wrappedResponse, errorDetails)

        throw exception
    }

internal fun deserializeGetRemainingFreeTrialDaysOperationBody(builder: GetRemainingFreeTrialDaysResponse.Builder, payload: ByteArray)  {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Their indexes are what findNextFieldIndex
    // returns, which lets the when below match JSON keys to builder fields.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accounts"))
    val UNPROCESSEDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("unprocessedAccounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(UNPROCESSEDACCOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ACCOUNTS_DESCRIPTOR.index -> builder.accounts =
                    deserializer.deserializeList(ACCOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<AccountFreeTrialInfo>()
                        while (hasNextElement()) {
                            // A null list element is rejected, so a single null in either list
                            // fails the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Accounts'.")
                            val el0 = deserializeAccountFreeTrialInfoDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                UNPROCESSEDACCOUNTS_DESCRIPTOR.index -> builder.unprocessedAccounts =
                    deserializer.deserializeList(UNPROCESSEDACCOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<UnprocessedAccount>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'UnprocessedAccounts'.")
                            val el0 = deserializeUnprocessedAccountDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields. Keys not in the descriptor are
                // skipped, and a key that appears twice overwrites the list read earlier.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
