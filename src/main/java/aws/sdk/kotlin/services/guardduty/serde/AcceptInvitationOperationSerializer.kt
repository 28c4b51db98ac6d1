/*
 * Builds the HTTP request for the accept-invitation call: a POST to a path under the detector ID
 * ending in "master", with a JSON body of the invitation and master IDs. The class handles the
 * method, path and header, and the top-level function produces the body bytes, writing only the
 * fields that are set.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationRequest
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

internal class AcceptInvitationOperationSerializer : HttpSerializer.NonStreaming<AcceptInvitationRequest> {
    override fun serialize(context: ExecutionContext, input: AcceptInvitationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The detector ID is required because it forms part of the path; null fails with
        // IllegalArgumentException.
        require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
        // With detectorId "d1" the path becomes detector/d1/master. The ID is label-encoded and
        // the literal words are path-encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(input.detectorId))
            add(PercentEncoding.Path.encode("master"))
        }
        val payload = serializeAcceptInvitationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set to JSON only for a non-Empty body, and an existing header is not
        // overwritten.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeAcceptInvitationOperationBody(context: ExecutionContext, input: AcceptInvitationRequest): ByteArray {
    val serializer = JsonSerializer()
    // These local descriptors name the JSON keys and are created anew for each request.
    val INVITATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invitationId"))
    val MASTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVITATIONID_DESCRIPTOR)
        field(MASTERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null: invitationId "i1" with a null masterId gives
        // {"invitationId":"i1"}.
        input.invitationId?.let {
            field(INVITATIONID_DESCRIPTOR, it)
        }
        input.masterId?.let {
            field(MASTERID_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
