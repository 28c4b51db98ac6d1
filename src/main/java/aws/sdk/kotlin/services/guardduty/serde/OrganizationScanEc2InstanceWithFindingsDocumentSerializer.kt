/*
 * Writes an OrganizationScanEc2InstanceWithFindings as a JSON object with one optional
 * "ebsVolumes" key, handing the nested value to serializeOrganizationEbsVolumesDocument.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationScanEc2InstanceWithFindings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Uber Document Serializer for OrganizationScanEc2InstanceWithFindings
fun serializeOrganizationScanEc2InstanceWithFindingsDocument(
    serializer: Serializer,
    input: OrganizationScanEc2InstanceWithFindings,
) {
    // Struct kind marks "ebsVolumes" as a nested object rather than a scalar value.
    val EBSVOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsVolumes"))
    // OBJ_DESCRIPTOR registers EBSVOLUMES_DESCRIPTOR as the object's only field; both are rebuilt
    // on every call rather than shared.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBSVOLUMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested object is written by its own document serializer; a null
        // ebsVolumes omits the key.
        input.ebsVolumes?.let { field(EBSVOLUMES_DESCRIPTOR, it, ::serializeOrganizationEbsVolumesDocument) }
    }
}
