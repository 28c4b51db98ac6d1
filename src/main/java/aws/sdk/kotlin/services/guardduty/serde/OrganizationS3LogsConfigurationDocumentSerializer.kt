/*
 * Writes an OrganizationS3LogsConfiguration as a JSON object whose only possible key is
 * "autoEnable", using descriptors rebuilt on every call.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Uber Document Serializer for OrganizationS3LogsConfiguration
fun serializeOrganizationS3LogsConfigurationDocument(
    serializer: Serializer,
    input: OrganizationS3LogsConfiguration,
) {
    val AUTOENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoEnable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null autoEnable leaves the object empty ({}), while false is non-null and is still
        // written, giving {"autoEnable":false}.
        input.autoEnable?.let { field(AUTOENABLE_DESCRIPTOR, it) }
    }
}
