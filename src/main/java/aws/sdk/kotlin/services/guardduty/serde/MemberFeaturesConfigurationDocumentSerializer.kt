/*
 * Writes a MemberFeaturesConfiguration as one JSON object. Properties that are null are left out
 * entirely. The enums are written as their value strings, and each additionalConfiguration element
 * is passed to its own document serializer.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.MemberFeaturesConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMemberFeaturesConfigurationDocument(serializer: Serializer, input: MemberFeaturesConfiguration) {
    val fdAdditionalConfiguration = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalConfiguration"))
    val fdName = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val fdStatus = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(fdAdditionalConfiguration)
        field(fdName)
        field(fdStatus)
    }
    serializer.serializeStruct(objectDescriptor) {
        // The value of the enum is written, not its Kotlin name. When name is null, no "name" key
        // is written at all.
        input.name?.also { field(fdName, it.value) }
        input.status?.also { field(fdStatus, it.value) }
        // A null list leaves out the key entirely. An empty list still writes an empty array.
        if (input.additionalConfiguration != null) {
            listField(fdAdditionalConfiguration) {
                for (el0 in input.additionalConfiguration) {
                    // Each element is wrapped so that the list writer calls
                    // serializeMemberAdditionalConfigurationDocument for it, which writes it as a
                    // nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMemberAdditionalConfigurationDocument))
                }
            }
        }
    }
}
