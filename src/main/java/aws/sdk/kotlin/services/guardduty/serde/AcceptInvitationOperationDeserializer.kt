package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcceptInvitationOperationDeserializer : HttpDeserializer.NonStreaming<AcceptInvitationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcceptInvitationResponse {
        val response = call.response
        // A non-success status always throws inside the error helper, so the code below only
        // handles a success response.
        if (!response.status.isSuccess()) {
            throwAcceptInvitationError(context, call, payload)
        }
        // The body is never read; the result comes from an empty builder.
        val builder = AcceptInvitationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
