/*
 * Reads a JSON object into a ScanEc2InstanceWithFindingsResult, whose only recognised key,
 * ebsVolumes, holds a nested object read by the EbsVolumesResult document reader on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanEc2InstanceWithFindingsResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanEc2InstanceWithFindingsResultDocument(deserializer: Deserializer): ScanEc2InstanceWithFindingsResult {
  val builder = ScanEc2InstanceWithFindingsResult.Builder()
  val EBS_VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsVolumes"))
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EBS_VOLUMES_DESCRIPTOR)
  }

  deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while (true) {
      // The loop ends when no field remains; a key other than ebsVolumes is skipped, and a
      // repeated ebsVolumes key overwrites the earlier value.
      when (findNextFieldIndex()) {
        EBS_VOLUMES_DESCRIPTOR.index -> builder.ebsVolumes = deserializeEbsVolumesResultDocument(deserializer)
        null -> break@loop
        else -> skipValue()
      }
      }
    }
  // The builder is corrected only after the whole object has been consumed, and then built.
  builder.correctErrors()
  return builder.build()
}
