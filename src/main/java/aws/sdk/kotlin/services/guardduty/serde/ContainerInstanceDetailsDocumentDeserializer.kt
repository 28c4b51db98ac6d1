/*
 * Reads a JSON object into ContainerInstanceDetails, taking the two instance counts as Long values
 * and skipping any other key. Each key found by findNextFieldIndex is matched by descriptor index
 * and written to the builder, and at the object's end the builder runs correctErrors and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ContainerInstanceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContainerInstanceDetailsDocument(deserializer: Deserializer): ContainerInstanceDetails {
    val builder = ContainerInstanceDetails.Builder()
    val COMPATIBLECONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("compatibleContainerInstances"))
    val COVEREDCONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("coveredContainerInstances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPATIBLECONTAINERINSTANCES_DESCRIPTOR)
        field(COVEREDCONTAINERINSTANCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A count missing from the object is never assigned, so an object holding only
                // coveredContainerInstances leaves compatibleContainerInstances unset on the
                // builder.
                COMPATIBLECONTAINERINSTANCES_DESCRIPTOR.index -> builder.compatibleContainerInstances = deserializeLong()
                COVEREDCONTAINERINSTANCES_DESCRIPTOR.index -> builder.coveredContainerInstances = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
