/*
 * Reads one JSON object into a SeverityStatistics by walking its keys in whatever order they
 * arrive and routing each recognised key to the matching builder property. The descriptors
 * declared inside the function give each JSON name an index, and the loop dispatches on the index
 * that findNextFieldIndex returns until it returns null. Unrecognised keys are skipped, and
 * correctErrors is called on the builder before build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.SeverityStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSeverityStatisticsDocument(deserializer: Deserializer): SeverityStatistics {
    val builder = SeverityStatistics.Builder()
    val LASTGENERATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastGeneratedAt"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("severity"))
    val TOTALFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(LASTGENERATEDAT_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(TOTALFINDINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The number is read as seconds since the Unix epoch, not milliseconds.
                LASTGENERATEDAT_DESCRIPTOR.index -> builder.lastGeneratedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeDouble()
                TOTALFINDINGS_DESCRIPTOR.index -> builder.totalFindings = deserializeInt()
                // A null index means the object has no more keys. Any other index not matched
                // above falls to skipValue, so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object is consumed, so keys missing from the input reach it as the
    // builder still holds them.
    builder.correctErrors()
    return builder.build()
}
