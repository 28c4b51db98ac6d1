/*
 * Reads a JSON object into OrganizationScanEc2InstanceWithFindingsResult, handing the nested
 * "ebsVolumes" object to deserializeOrganizationEbsVolumesResultDocument and skipping any other
 * key.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationScanEc2InstanceWithFindingsResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOrganizationScanEc2InstanceWithFindingsResultDocument(deserializer: Deserializer): OrganizationScanEc2InstanceWithFindingsResult {
    val builder = OrganizationScanEc2InstanceWithFindingsResult.Builder()
    val EBSVOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsVolumes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBSVOLUMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call is given the same deserializer, so it reads the whole
                // "ebsVolumes" value from the current position before the loop looks for the next
                // key.
                EBSVOLUMES_DESCRIPTOR.index -> builder.ebsVolumes = deserializeOrganizationEbsVolumesResultDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If "ebsVolumes" never appears, builder.ebsVolumes is never assigned before correctErrors()
    // and build() run.
    return builder.correctErrors().build()
}
