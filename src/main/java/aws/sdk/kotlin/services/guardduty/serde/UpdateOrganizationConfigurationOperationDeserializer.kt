package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateOrganizationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOrganizationConfigurationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOrganizationConfigurationResponse {
        // A non-success status always ends in a thrown exception, because the error helper returns
        // Nothing, so the success path below never sees an error body.
        if (!call.response.status.isSuccess()) {
            throwUpdateOrganizationConfigurationError(context, call, payload)
        }

        // No field is read from the payload on success, so the response only has the builder's
        // defaults.
        val builder = UpdateOrganizationConfigurationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
