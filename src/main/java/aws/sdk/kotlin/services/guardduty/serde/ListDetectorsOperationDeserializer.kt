package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListDetectorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDetectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListDetectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDetectorsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListDetectorsError(context, call, payload)
        }
        val builder = ListDetectorsResponse.Builder()
        if (payload != null) {
            deserializeListDetectorsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
