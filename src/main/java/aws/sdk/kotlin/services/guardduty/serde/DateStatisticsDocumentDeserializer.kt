/*
 * Reads a JSON object into a DateStatistics through its builder, mapping two timestamp keys, one
 * double and one integer, and skipping any other key.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DateStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDateStatisticsDocument(deserializer: Deserializer): DateStatistics {
    val builder = DateStatistics.Builder()
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("date"))
    val LASTGENERATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastGeneratedAt"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("severity"))
    val TOTALFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATE_DESCRIPTOR)
        field(LASTGENERATEDAT_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(TOTALFINDINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as epoch seconds, so a value of 86400 becomes an
                // instant one day after the epoch.
                DATE_DESCRIPTOR.index -> builder.date = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTGENERATEDAT_DESCRIPTOR.index -> builder.lastGeneratedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // severity is read as a Double, so a fractional value such as 5.5 is kept.
                // totalFindings, on the next line, is read as an Int instead.
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeDouble()
                TOTALFINDINGS_DESCRIPTOR.index -> builder.totalFindings = deserializeInt()
                // The loop ends only when findNextFieldIndex returns null at the end of the
                // object. Fields whose keys never appeared stay unassigned on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
