/*
 * Builds the HTTP request for the accept-administrator-invitation call: a POST whose path carries
 * the detector ID and whose JSON body carries the administrator and invitation IDs. The serializer
 * class sets the method, path and header, and hands the body to the top-level function. That
 * function writes only the non-null fields.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AcceptAdministratorInvitationOperationSerializer : HttpSerializer.NonStreaming<AcceptAdministratorInvitationRequest> {
    override fun serialize(context: ExecutionContext, input: AcceptAdministratorInvitationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null detectorId throws IllegalArgumentException before any path segment is added.
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        // For detectorId "abc" the segments give the path detector/abc/administrator. Only the ID
        // uses label encoding, while the fixed words use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("administrator"))
        }
        val payload = serializeAcceptAdministratorInvitationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeAcceptAdministratorInvitationOperationBody(context: ExecutionContext, input: AcceptAdministratorInvitationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their JSON names are the keys written to the
    // wire.
    val ADMINISTRATORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("administratorId"))
    val INVITATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invitationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINISTRATORID_DESCRIPTOR)
        field(INVITATIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null: administratorId "111" with a null
        // invitationId gives {"administratorId":"111"}.
        input.administratorId?.let {
            field(ADMINISTRATORID_DESCRIPTOR, it)
        }
        input.invitationId?.let {
            field(INVITATIONID_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
