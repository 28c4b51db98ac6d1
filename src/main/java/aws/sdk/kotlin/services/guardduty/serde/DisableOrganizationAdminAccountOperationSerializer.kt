/*
 * Builds the HTTP request for DisableOrganizationAdminAccount: a POST to /admin/disable whose JSON
 * body holds only adminAccountId. The operation serializer delegates body creation to
 * serializeDisableOrganizationAdminAccountOperationBody. It then sets a JSON content type when a
 * body is present.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DisableOrganizationAdminAccountRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DisableOrganizationAdminAccountOperationSerializer : HttpSerializer.NonStreaming<DisableOrganizationAdminAccountRequest> {
    override fun serialize(context: ExecutionContext, input: DisableOrganizationAdminAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its already-encoded form; it contains no characters that need
        // escaping.
        builder.url.path.encoded = "/admin/disable"
        val payload = serializeDisableOrganizationAdminAccountOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeDisableOrganizationAdminAccountOperationBody(context: ExecutionContext, input: DisableOrganizationAdminAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADMINACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("adminAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null adminAccountId is omitted, but the struct is still opened and closed, so the body
        // is an object with no members rather than no bytes.
        input.adminAccountId?.let { field(ADMINACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
