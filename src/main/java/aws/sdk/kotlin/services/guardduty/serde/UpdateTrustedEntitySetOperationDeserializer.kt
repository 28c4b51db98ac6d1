package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateTrustedEntitySetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTrustedEntitySetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTrustedEntitySetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTrustedEntitySetResponse {
        val response = call.response
        // A non-success status goes to the error path, which always throws, so the code below runs
        // only for successful responses.
        if (!response.status.isSuccess()) {
            throwUpdateTrustedEntitySetError(context, call, payload)
        }

        // No members are read from the payload on success.
        val builder = UpdateTrustedEntitySetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
