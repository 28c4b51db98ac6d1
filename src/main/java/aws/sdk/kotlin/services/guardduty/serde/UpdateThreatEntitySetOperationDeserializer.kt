package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateThreatEntitySetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateThreatEntitySetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateThreatEntitySetResponse {
        val response = call.response
        // The error helper returns Nothing, so it always throws, and the empty response below is
        // only built for a successful status. This operation reads nothing from the body.
        if (!response.status.isSuccess()) throwUpdateThreatEntitySetError(context, call, payload)
        val builder = UpdateThreatEntitySetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
