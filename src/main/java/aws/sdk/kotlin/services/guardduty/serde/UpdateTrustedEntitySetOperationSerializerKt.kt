package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateTrustedEntitySetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serialize UpdateTrustedEntitySetRequest input body document
 */
internal fun serializeUpdateTrustedEntitySetOperationBody(context: ExecutionContext, input: UpdateTrustedEntitySetRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON names are the keys written into the request body and must match the service
    // model.
    val ACTIVATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("activate"))
    val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Every member the body can hold must be registered in this descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATE_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null. Absent values are omitted, not sent as null,
        // so an update with only name set sends just that key.
        input.activate?.let { field(ACTIVATE_DESCRIPTOR, it) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
