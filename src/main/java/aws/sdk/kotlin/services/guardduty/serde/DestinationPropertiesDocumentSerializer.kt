/*
 * Writes a DestinationProperties value as a JSON object through the Serializer. destinationArn and
 * kmsKeyArn both go out as string members, and the descriptors are built on each call.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDestinationPropertiesDocument(serializer: Serializer, input: DestinationProperties) {
    val destinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val kmsKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(destinationArnDescriptor)
        field(kmsKeyArnDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // A null member is omitted rather than written as JSON null, so an input with both fields
        // null yields an empty object.
        input.destinationArn?.let { field(destinationArnDescriptor, it) }
        input.kmsKeyArn?.let { field(kmsKeyArnDescriptor, it) }
    }
}
