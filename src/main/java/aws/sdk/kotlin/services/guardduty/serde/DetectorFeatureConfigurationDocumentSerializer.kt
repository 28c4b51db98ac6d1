/*
 * Writes a DetectorFeatureConfiguration as an object through the given Serializer. Name and status
 * are written as their enum string values, and additionalConfiguration is written as a list whose
 * elements are handed to serializeDetectorAdditionalConfigurationDocument.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DetectorFeatureConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetectorFeatureConfigurationDocument(serializer: Serializer, input: DetectorFeatureConfiguration) {
    val ADDITIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so an unset property leaves its key out
        // entirely rather than writing null.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.additionalConfiguration?.let {
            listField(ADDITIONALCONFIGURATION_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so the nested serializer writes it as its own object
                    // inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDetectorAdditionalConfigurationDocument))
                }
            }
        }
    }
}
