package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateThreatIntelSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateThreatIntelSetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateThreatIntelSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateThreatIntelSetResponse {
        val response = call.response
        // The error helper always throws, so an error status never reaches the builder. A success
        // returns an empty response without reading the body.
        if (!response.status.isSuccess()) throwUpdateThreatIntelSetError(context, call, payload)
        val builder = UpdateThreatIntelSetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
