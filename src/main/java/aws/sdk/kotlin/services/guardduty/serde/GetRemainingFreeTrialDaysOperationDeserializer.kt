package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetRemainingFreeTrialDaysOperationDeserializer : HttpDeserializer.NonStreaming<GetRemainingFreeTrialDaysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRemainingFreeTrialDaysResponse {
        // A non-success status never returns from here, because the error helper always throws.
        if (!call.response.status.isSuccess()) {
            throwGetRemainingFreeTrialDaysError(context, call, payload)
        }

        val builder = GetRemainingFreeTrialDaysResponse.Builder()

        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeGetRemainingFreeTrialDaysOperationBody(builder, payload)
        }

        // This runs on every success path, even when no body was read.
        builder.correctErrors()
        return builder.build()
    }
}
