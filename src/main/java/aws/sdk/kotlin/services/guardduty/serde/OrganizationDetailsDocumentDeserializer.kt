/*
 * Reads an OrganizationDetails from a JSON object by scanning its keys one at a time and filling a
 * builder. The nested statistics object is parsed by its own deserializer on the same stream, and
 * the timestamp is read as epoch seconds. Any key not registered is skipped.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeOrganizationDetailsDocument(deserializer: Deserializer): OrganizationDetails {
    val builder = OrganizationDetails.Builder()
    val ORGANIZATIONSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("organizationStatistics"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONSTATISTICS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // Keys may arrive in any order. A key that appears twice keeps the last value, because each
    // match just assigns the builder property again.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ORGANIZATIONSTATISTICS_DESCRIPTOR.index -> builder.organizationStatistics = deserializeOrganizationStatisticsDocument(deserializer)
                // A numeric value such as 1700000000 is read as that many seconds since the Unix
                // epoch.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // null marks the end of the object. This is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so build sees any values it fills in.
    return builder.correctErrors().build()
}
