/*
 * Writes an OrganizationFeatureConfiguration as a JSON object. It holds an optional list of
 * additional configurations and two optional enums. Each list element is written by the
 * OrganizationAdditionalConfiguration document serializer, into the same serializer as the rest.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationFeatureConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrganizationFeatureConfigurationDocument(serializer: Serializer, input: OrganizationFeatureConfiguration) {
    val ADDITIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalConfiguration"))
    val AUTOENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoEnable"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALCONFIGURATION_DESCRIPTOR)
        field(AUTOENABLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted. An empty list is still written as [].
        input.additionalConfiguration?.let {
            listField(ADDITIONALCONFIGURATION_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with its serializer function so the
                    // list writer can emit it as a nested object. The elements keep their list
                    // order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeOrganizationAdditionalConfigurationDocument))
                }
            }
        }
        // Enums are written through .value, their wire string. A null enum member is left out.
        input.autoEnable?.let { field(AUTOENABLE_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
    }
}
