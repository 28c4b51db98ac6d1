package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.GetDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDetectorOperationDeserializer : HttpDeserialize<GetDetectorResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDetectorResponse {
        val response = call.response
        // throwGetDetectorError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwGetDetectorError(context, call)

        val builder = GetDetectorResponse.Builder()
        // When readAll yields null, no field is set and an empty response is still built.
        response.body.readAll()?.let { deserializeGetDetectorOperationBody(builder, it) }
        return builder.build()
    }
}
