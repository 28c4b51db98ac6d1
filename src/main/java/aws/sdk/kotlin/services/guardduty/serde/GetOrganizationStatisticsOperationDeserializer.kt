package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GetOrganizationStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetOrganizationStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetOrganizationStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOrganizationStatisticsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetOrganizationStatisticsError(context, call, payload)
        }
        val builder = GetOrganizationStatisticsResponse.Builder()
        if (payload != null) {
            deserializeGetOrganizationStatisticsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
