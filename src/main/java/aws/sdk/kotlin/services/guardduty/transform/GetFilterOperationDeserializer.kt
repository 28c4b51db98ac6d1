package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.GetFilterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFilterOperationDeserializer : HttpDeserialize<GetFilterResponse> { 
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetFilterResponse {
        val response = call.response
        // throwGetFilterError returns Nothing, so the builder below runs only for a success
        // status.
        if (!response.status.isSuccess()) {
            throwGetFilterError(context, call)
        }
        val builder = GetFilterResponse.Builder()
        // When readAll yields null, no fields are set and an empty response is built instead of
        // failing.
        response.body.readAll()?.let { deserializeGetFilterOperationBody(builder, it) }
        return builder.build()
    }
}
