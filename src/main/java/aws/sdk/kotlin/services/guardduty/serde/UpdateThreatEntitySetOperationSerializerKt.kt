@file:JvmName("UpdateThreatEntitySetOperationSerializerKt")

package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateThreatEntitySetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body from the four non-path members. The URI-bound ids are never written here.
 */
internal fun serializeUpdateThreatEntitySetOperationBody(context: ExecutionContext, input: UpdateThreatEntitySetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a member with its JSON key and kind. The object descriptor below must
    // list the same fields.
    val ACTIVATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("activate"))
    val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val requestPayloadObject = SdkObjectDescriptor.build {
        field(ACTIVATE_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Null members are skipped rather than written as JSON null. An input with none of them set
    // serializes to an empty object.
    serializer.serializeStruct(requestPayloadObject) {
        input.activate?.let { field(ACTIVATE_DESCRIPTOR, it) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
