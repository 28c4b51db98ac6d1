/*
 * Writes a DetectorAdditionalConfiguration as a JSON object with name and status members. Both are
 * declared as enum kinds and sent as strings.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DetectorAdditionalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDetectorAdditionalConfigurationDocument(serializer: Serializer, input: DetectorAdditionalConfiguration) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(statusDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // Each enum is written through its value string rather than the enum object itself, and a
        // null name or status is left out of the output.
        input.name?.let { field(nameDescriptor, it.value) }
        input.status?.let { field(statusDescriptor, it.value) }
    }
}
