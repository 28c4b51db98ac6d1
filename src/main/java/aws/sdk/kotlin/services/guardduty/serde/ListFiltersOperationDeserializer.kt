package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListFiltersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFiltersOperationDeserializer : HttpDeserializer.NonStreaming<ListFiltersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFiltersResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws.
        if (!response.status.isSuccess()) {
            throwListFiltersError(context, call, payload)
        }
        val builder = ListFiltersResponse.Builder()
        // With no payload the builder stays empty but still goes through correctErrors before
        // build.
        if (payload != null) {
            deserializeListFiltersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
