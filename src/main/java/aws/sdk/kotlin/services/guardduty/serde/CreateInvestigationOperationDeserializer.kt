package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CreateInvestigationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateInvestigationOperationDeserializer : HttpDeserializer.NonStreaming<CreateInvestigationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateInvestigationResponse {
        // A non-success status never reaches body parsing, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwCreateInvestigationError(context, call, payload)

        val builder = CreateInvestigationResponse.Builder()
        // A null payload leaves investigationId unset.
        if (payload != null) deserializeCreateInvestigationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
