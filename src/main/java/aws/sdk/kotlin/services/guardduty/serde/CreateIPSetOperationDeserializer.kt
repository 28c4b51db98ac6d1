package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CreateIpSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateIPSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateIpSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIpSetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateIPSetError(context, call, payload)
        }
        val builder = CreateIpSetResponse.Builder()
        if (payload != null) {
            deserializeCreateIPSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
