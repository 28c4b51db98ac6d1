/*
 * Writes an OrganizationAdditionalConfiguration as a JSON object holding two optional enum
 * members, into a serializer that the caller owns. The caller's struct or list writer supplies the
 * surrounding context.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationAdditionalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrganizationAdditionalConfigurationDocument(serializer: Serializer, input: OrganizationAdditionalConfiguration) {
    // Both members are declared as Enum but are written as strings.
    val AUTOENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoEnable"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value is the enum's wire string. A null member is omitted, so an input with both
        // members null gives {}.
        input.autoEnable?.let { field(AUTOENABLE_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
    }
}
