package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcceptAdministratorInvitationOperationDeserializer : HttpDeserializer.NonStreaming<AcceptAdministratorInvitationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcceptAdministratorInvitationResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws, so the builder below
        // only runs for a success response.
        if (!response.status.isSuccess()) {
            throwAcceptAdministratorInvitationError(context, call, payload)
        }
        // The response body is never read here; the result comes from an empty builder.
        val builder = AcceptAdministratorInvitationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
