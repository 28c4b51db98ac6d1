/*
 * Reads `endTime` and `startTime` into a `ScanConfigurationContinuousScanDetails` as epoch-seconds
 * timestamps. It uses the same loop as the other readers: match a field to its descriptor, skip
 * unknown ones, stop at the end of the object, then correct and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanConfigurationContinuousScanDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeScanConfigurationContinuousScanDetailsDocument(deserializer: Deserializer): ScanConfigurationContinuousScanDetails {
    val builder = ScanConfigurationContinuousScanDetails.Builder()
    // The descriptor only marks the field as a timestamp; the wire format is chosen at each
    // `deserializeInstant` call.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // With `EPOCH_SECONDS` the JSON number is taken as seconds since the Unix epoch,
                // so a value of 60 reads as one minute after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime= deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTTIME_DESCRIPTOR.index -> builder.startTime= deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null means no fields remain, so the loop exits and any timestamp not seen stays
                // unset in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
