/*
 * Reads a JSON object describing a scan into a Scan model. Fifteen field descriptors map JSON key
 * names to serial kinds and are registered in one object descriptor. The struct reader then
 * reports which registered field comes next, and each branch reads that value and stores it on a
 * shared builder. Nested objects and list elements are handed to other document deserializers on
 * the same deserializer. The builder is corrected and built only after the object has been read to
 * its end.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Scan
import aws.sdk.kotlin.services.guardduty.model.ScanStatus
import aws.sdk.kotlin.services.guardduty.model.ScanType
import aws.sdk.kotlin.services.guardduty.model.VolumeDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeScanDocument(deserializer: Deserializer): Scan {
  // Fields absent from the JSON are never assigned here, so they are left as the builder holds
  // them.
  val builder = Scan.Builder()
  // Descriptors are local, so they are rebuilt on each call; a JSON key that does not match one of
  // these names exactly falls through to the skip branch.
  val ACCOUNT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
  val ADMIN_DETECTOR_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("adminDetectorId"))
  val ATTACHED_VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachedVolumes"))
  val DETECTOR_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
  val FAILURE_REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureReason"))
  val FILE_COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("fileCount"))
  val RESOURCE_DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceDetails"))
  val SCAN_END_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("scanEndTime"))
  val SCAN_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scanId"))
  val SCAN_RESULT_DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scanResultDetails"))
  val SCAN_START_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("scanStartTime"))
  val SCAN_STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scanStatus"))
  val SCAN_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scanType"))
  val TOTAL_BYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalBytes"))
  val TRIGGER_DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("triggerDetails"))
  // Only fields registered here can be reported by findNextFieldIndex, so a descriptor created
  // above but left out of this block would never reach its branch.
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCOUNT_ID_DESCRIPTOR)
    field(ADMIN_DETECTOR_ID_DESCRIPTOR)
    field(ATTACHED_VOLUMES_DESCRIPTOR)
    field(DETECTOR_ID_DESCRIPTOR)
    field(FAILURE_REASON_DESCRIPTOR)
    field(FILE_COUNT_DESCRIPTOR)
    field(RESOURCE_DETAILS_DESCRIPTOR)
    field(SCAN_END_TIME_DESCRIPTOR)
    field(SCAN_ID_DESCRIPTOR)
    field(SCAN_RESULT_DETAILS_DESCRIPTOR)
    field(SCAN_START_TIME_DESCRIPTOR)
    field(SCAN_STATUS_DESCRIPTOR)
    field(SCAN_TYPE_DESCRIPTOR)
    field(TOTAL_BYTES_DESCRIPTOR)
    field(TRIGGER_DETAILS_DESCRIPTOR)
  }

  deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // Runs until findNextFieldIndex returns null, which the null branch below treats as the end of
    // the object.
    loop@while (true) {
      when (findNextFieldIndex()) {
        ACCOUNT_ID_DESCRIPTOR.index -> builder.accountId = deserializeString()
        ADMIN_DETECTOR_ID_DESCRIPTOR.index -> builder.adminDetectorId = deserializeString()
        // Each attachedVolumes key builds a fresh list and assigns it, so a repeated key replaces
        // the earlier volumes rather than appending to them.
        ATTACHED_VOLUMES_DESCRIPTOR.index -> builder.attachedVolumes = deserializer.deserializeList(ATTACHED_VOLUMES_DESCRIPTOR) {
          val col0 = mutableListOf<VolumeDetail>()
          while (hasNextElement()) {
            // A null element in the array aborts the whole Scan with DeserializationException
            // rather than being dropped.
            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AttachedVolumes'.")
            // Each element is read by the VolumeDetail reader on the same deserializer, which
            // advances the shared read position before the next element is checked.
            val el0 = deserializeVolumeDetailDocument(deserializer)
              col0.add(el0)           
          }
          col0 
        }
        DETECTOR_ID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
        FAILURE_REASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
        FILE_COUNT_DESCRIPTOR.index -> builder.fileCount = deserializeLong()
        RESOURCE_DETAILS_DESCRIPTOR.index -> builder.resourceDetails = deserializeResourceDetailsDocument(deserializer)
        // The value is read as epoch seconds, so 60 becomes an instant one minute after the Unix
        // epoch; scanStartTime below is read the same way.
        SCAN_END_TIME_DESCRIPTOR.index -> builder.scanEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
        SCAN_ID_DESCRIPTOR.index -> builder.scanId = deserializeString()
        SCAN_RESULT_DETAILS_DESCRIPTOR.index -> builder.scanResultDetails = deserializeScanResultDetailsDocument(deserializer)
        SCAN_START_TIME_DESCRIPTOR.index -> builder.scanStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
        // The enum arrives as a plain JSON string and is converted with fromValue; scanType is
        // handled the same way.
        SCAN_STATUS_DESCRIPTOR.index -> builder.scanStatus = ScanStatus.fromValue(deserializeString())
        SCAN_TYPE_DESCRIPTOR.index -> builder.scanType = ScanType.fromValue(deserializeString())
        TOTAL_BYTES_DESCRIPTOR.index -> builder.totalBytes = deserializeLong()
        TRIGGER_DETAILS_DESCRIPTOR.index -> builder.triggerDetails = deserializeTriggerDetailsDocument(deserializer)
        // A null index means the object has no more fields; any key not registered above takes the
        // else branch, whose value is skipped so the reader stays aligned with the next key.
        null -> break@loop
        else -> skipValue()
      }
      }
    }
  // correctErrors runs after the loop, so it sees every field that was read, and build is called
  // only after it.
  builder.correctErrors()
  return builder.build()
}
