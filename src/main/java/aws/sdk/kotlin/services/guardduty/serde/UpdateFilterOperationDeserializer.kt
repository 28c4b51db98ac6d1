package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateFilterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFilterOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFilterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFilterResponse {
        val response = call.response
        // Any non-success status throws here, so the code below only runs for success responses.
        if (!response.status.isSuccess()) throwUpdateFilterError(context, call, payload)

        val builder = UpdateFilterResponse.Builder()

        // A missing body leaves every field at the builder's default.
        if (payload != null) deserializeUpdateFilterOperationBody(builder, payload)

        // Runs after the body is read, so it sees every field the payload set.
        builder.correctErrors()

        return builder.build()
    }
}
