package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AcceptInvitationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes invitationId and masterId to the JSON body. detectorId is part of the path and is not
 * written here.
 */
internal fun serializeAcceptInvitationOperationBody(context: ExecutionContext, input: AcceptInvitationRequest): ByteArray {
    val serializer = JsonSerializer()
    val INVITATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invitationId"))
    val MASTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVITATIONID_DESCRIPTOR)
        field(MASTERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as null, so a request with both fields null
        // yields an empty object {}.
        input.invitationId?.let {
            field(INVITATIONID_DESCRIPTOR, it)
        }
        input.masterId?.let {
            field(MASTERID_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
