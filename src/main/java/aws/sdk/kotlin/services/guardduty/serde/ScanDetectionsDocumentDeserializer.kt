/*
 * Reads one JSON object into ScanDetections, where every one of the four fields is itself an
 * object handed to its own document deserializer. The shared deserializer is advanced key by key,
 * and each nested call reads its whole value before the next key is looked up. Decoded parts are
 * stored on a builder that is finished once the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanDetections
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanDetectionsDocument(deserializer: Deserializer): ScanDetections {
    val builder = ScanDetections.Builder()
    val HIGHESTSEVERITYTHREATDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("highestSeverityThreatDetails"))
    // The item counts are declared as Struct kind, so they appear as JSON objects rather than bare
    // numbers and are decoded by their own deserializers.
    val SCANNEDITEMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scannedItemCount"))
    val THREATDETECTEDBYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("threatDetectedByName"))
    val THREATSDETECTEDITEMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("threatsDetectedItemCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIGHESTSEVERITYTHREATDETAILS_DESCRIPTOR)
        field(SCANNEDITEMCOUNT_DESCRIPTOR)
        field(THREATDETECTEDBYNAME_DESCRIPTOR)
        field(THREATSDETECTEDITEMCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HIGHESTSEVERITYTHREATDETAILS_DESCRIPTOR.index -> builder.highestSeverityThreatDetails = deserializeHighestSeverityThreatDetailsDocument(deserializer)
                SCANNEDITEMCOUNT_DESCRIPTOR.index -> builder.scannedItemCount = deserializeScannedItemCountDocument(deserializer)
                THREATDETECTEDBYNAME_DESCRIPTOR.index -> builder.threatDetectedByName = deserializeThreatDetectedByNameDocument(deserializer)
                THREATSDETECTEDITEMCOUNT_DESCRIPTOR.index -> builder.threatsDetectedItemCount = deserializeThreatsDetectedItemCountDocument(deserializer)
                // Null marks the end of the object; keys not declared above fall to skipValue and
                // are dropped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON stay unset on the builder, and correctErrors is applied before
    // build.
    return builder.correctErrors().build()
}
