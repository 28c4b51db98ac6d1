package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListFindingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFindingsOperationDeserializer : HttpDeserializer.NonStreaming<ListFindingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFindingsResponse {
        val response = call.response
        // A non-success status takes the error path, which always throws.
        if (!response.status.isSuccess()) {
            throwListFindingsError(context, call, payload)
        }
        val builder = ListFindingsResponse.Builder()
        // A null payload leaves the builder empty; it still goes through correctErrors before
        // build.
        if (payload != null) {
            deserializeListFindingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
