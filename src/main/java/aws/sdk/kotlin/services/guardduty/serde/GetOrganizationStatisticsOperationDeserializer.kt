/*
 * Turns the HTTP answer to a GetOrganizationStatistics call into either a response object or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwGetOrganizationStatisticsError, whose Nothing return type means control only leaves it by
 * exception. A success has its payload parsed into a builder by
 * deserializeGetOrganizationStatisticsOperationBody. The error path reads an error code, picks an
 * exception type by it, and attaches the response and error details as metadata before throwing.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GetOrganizationStatisticsResponse
import aws.sdk.kotlin.services.guardduty.model.GuardDutyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class GetOrganizationStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetOrganizationStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOrganizationStatisticsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetOrganizationStatisticsError(context, call, payload)
        }
        val builder = GetOrganizationStatisticsResponse.Builder()
        // A null payload skips parsing and leaves the builder's fields unset; correctErrors and
        // build still run.
        if (payload != null) {
            deserializeGetOrganizationStatisticsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetOrganizationStatisticsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
        // The per-code deserializers and the exception metadata get this wrapped response, built
        // around the payload, in place of the original.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error body can't be parsed at all, a plain GuardDutyException is thrown with
            // the parse failure as its cause; its metadata has the response but null error
            // details.
            val parseException = GuardDutyException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(parseException, wrappedCall.response, null)
            throw parseException
        }

        // Any other code, including a missing one, gives a generic GuardDutyException that carries
        // just the parsed message; the metadata below is set for every branch.
        val exception = when(errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> GuardDutyException(errorDetails.message)
        }

        setAseErrorMetadata(exception, wrappedResponse, errorDetails)

        throw exception
    }

internal fun deserializeGetOrganizationStatisticsOperationBody(builder: GetOrganizationStatisticsResponse.Builder, payload: ByteArray)  {
    val deserializer = JsonDeserializer(payload)
    val ORGANIZATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("organizationDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index in whatever order the JSON gives them. Null
            // ends the object, and an unknown key's value is skipped, so extra fields don't fail
            // the parse.
            when(findNextFieldIndex()) {
                ORGANIZATIONDETAILS_DESCRIPTOR.index -> builder.organizationDetails = deserializeOrganizationDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
