package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AcceptAdministratorInvitationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes only administratorId and invitationId to the JSON body. detectorId travels in the path
 * and is not written here.
 */
internal fun serializeAcceptAdministratorInvitationOperationBody(context: ExecutionContext, input: AcceptAdministratorInvitationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADMINISTRATORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("administratorId"))
    val INVITATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invitationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINISTRATORID_DESCRIPTOR)
        field(INVITATIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out, not written as JSON null. With both fields null the body is an
        // empty object {}.
        input.administratorId?.let {
            field(ADMINISTRATORID_DESCRIPTOR, it)
        }
        input.invitationId?.let {
            field(INVITATIONID_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
