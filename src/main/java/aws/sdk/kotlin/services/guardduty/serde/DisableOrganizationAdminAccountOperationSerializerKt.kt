package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DisableOrganizationAdminAccountRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDisableOrganizationAdminAccountOperationBody(context: ExecutionContext, input: DisableOrganizationAdminAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADMINACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("adminAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.adminAccountId?.let { field(ADMINACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
