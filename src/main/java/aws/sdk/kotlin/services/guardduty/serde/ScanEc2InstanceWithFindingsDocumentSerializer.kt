/*
 * Writes a ScanEc2InstanceWithFindings as a JSON object with a single boolean key, ebsVolumes.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanEc2InstanceWithFindings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScanEc2InstanceWithFindingsDocument(serializer: Serializer, input: ScanEc2InstanceWithFindings) {
    val EBS_VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ebsVolumes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBS_VOLUMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ebsVolumes writes no key at all, so the result is an empty object; a true or
        // false value is written as a JSON boolean.
        input.ebsVolumes?.let { field(EBS_VOLUMES_DESCRIPTOR, it) }
    }
}
