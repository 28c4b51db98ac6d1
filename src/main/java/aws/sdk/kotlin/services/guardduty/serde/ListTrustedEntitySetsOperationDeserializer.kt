package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListTrustedEntitySetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTrustedEntitySetsOperationDeserializer : HttpDeserializer.NonStreaming<ListTrustedEntitySetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrustedEntitySetsResponse {
        val response = call.response

        // A non-success status never reaches the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) {
            throwListTrustedEntitySetsError(context, call, payload)
        }

        val builder = ListTrustedEntitySetsResponse.Builder()

        // A null payload yields a response with no body fields set.
        if (payload != null) {
            deserializeListTrustedEntitySetsOperationBody(builder, payload)
        }

        // Runs after body parsing, so it sees whichever fields the body set or left unset.
        builder.correctErrors()

        return builder.build()
    }
}
