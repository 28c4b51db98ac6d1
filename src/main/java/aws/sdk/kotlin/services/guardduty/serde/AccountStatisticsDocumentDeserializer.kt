/*
 * Reads a JSON object into AccountStatistics, filling accountId as a string, lastGeneratedAt as a
 * timestamp and totalFindings as an integer. Keys are matched against the descriptors one at a
 * time until findNextFieldIndex returns null, and unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AccountStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAccountStatisticsDocument(deserializer: Deserializer): AccountStatistics {
    val builder = AccountStatistics.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val LASTGENERATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastGeneratedAt"))
    val TOTALFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(LASTGENERATEDAT_DESCRIPTOR)
        field(TOTALFINDINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The timestamp is expected in epoch-seconds form, as a JSON number of seconds
                // since the Unix epoch, rather than as a date string.
                LASTGENERATEDAT_DESCRIPTOR.index -> builder.lastGeneratedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The count is read as a Kotlin Int.
                TOTALFINDINGS_DESCRIPTOR.index -> builder.totalFindings = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
