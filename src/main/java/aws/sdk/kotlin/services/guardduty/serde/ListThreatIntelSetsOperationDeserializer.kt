package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ListThreatIntelSetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListThreatIntelSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListThreatIntelSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListThreatIntelSetsResponse {
        val response = call.response

        // A non-success status never reaches the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) {
            throwListThreatIntelSetsError(context, call, payload)
        }

        val builder = ListThreatIntelSetsResponse.Builder()

        // A null payload yields a response with no body fields set.
        if (payload != null) {
            deserializeListThreatIntelSetsOperationBody(builder, payload)
        }

        // Runs after body parsing, so it sees whichever fields the body set or left unset.
        builder.correctErrors()

        return builder.build()
    }
}
