package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDetectorResponse {
        val response = call.response
        // Any non-2xx status throws from here, because throwUpdateDetectorError never returns.
        if (!response.status.isSuccess()) throwUpdateDetectorError(context, call, payload)
        // A successful response is built without reading the payload.
        val builder = UpdateDetectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
