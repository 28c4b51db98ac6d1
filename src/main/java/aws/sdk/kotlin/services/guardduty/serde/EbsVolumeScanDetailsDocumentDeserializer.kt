/*
 * Reads a JSON object into an EbsVolumeScanDetails. Seven field descriptors are registered in one
 * object descriptor. A loop then takes the next known field index and assigns the decoded value to
 * the matching builder property. Nested scan detections go to deserializeScanDetectionsDocument,
 * and the sources array is gathered element by element. The builder then runs correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.EbsVolumeScanDetails
import aws.sdk.kotlin.services.guardduty.model.ScanType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEbsVolumeScanDetailsDocument(deserializer: Deserializer): EbsVolumeScanDetails {
    val builder = EbsVolumeScanDetails.Builder()
    val SCANCOMPLETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("scanCompletedAt"))
    val SCANDETECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scanDetections"))
    val SCANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scanId"))
    val SCANSTARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("scanStartedAt"))
    val SCANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scanType"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val TRIGGERFINDINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("triggerFindingId"))
    // Fields are matched by each descriptor's index within this object descriptor, so JSON keys
    // may arrive in any order. A key given twice keeps its last value.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCANCOMPLETEDAT_DESCRIPTOR)
        field(SCANDETECTIONS_DESCRIPTOR)
        field(SCANID_DESCRIPTOR)
        field(SCANSTARTEDAT_DESCRIPTOR)
        field(SCANTYPE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(TRIGGERFINDINGID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are decoded with the epoch-seconds format.
                SCANCOMPLETEDAT_DESCRIPTOR.index -> builder.scanCompletedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read from the same deserializer, continuing at the current
                // position in the input.
                SCANDETECTIONS_DESCRIPTOR.index -> builder.scanDetections = deserializeScanDetectionsDocument(deserializer)
                SCANID_DESCRIPTOR.index -> builder.scanId = deserializeString()
                SCANSTARTEDAT_DESCRIPTOR.index -> builder.scanStartedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SCANTYPE_DESCRIPTOR.index -> builder.scanType = ScanType.fromValue(deserializeString())
                SOURCES_DESCRIPTOR.index -> builder.sources = deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null array element is rejected with DeserializationException rather
                        // than skipped, so ["a", null] fails the whole read. An empty array yields
                        // an empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'Sources'.")
                        col0.add(el0)
                    }
                    col0
                }
                TRIGGERFINDINGID_DESCRIPTOR.index -> builder.triggerFindingId = deserializeString()
                // A null index means the object has no more fields and ends the loop. Keys not
                // among the seven descriptors are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys were absent are still unset on the builder when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
