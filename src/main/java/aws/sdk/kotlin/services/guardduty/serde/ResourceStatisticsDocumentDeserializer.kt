/*
 * Reads one JSON object into a ResourceStatistics value by registering a descriptor per known key,
 * matching each key found against those descriptors in a struct loop, and storing the decoded
 * value on a builder that is finalized once the object ends. Keys absent from the input leave
 * their builder properties unset.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ResourceStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeResourceStatisticsDocument(deserializer: Deserializer): ResourceStatistics {
    val builder = ResourceStatistics.Builder()
    
    val ACCOUNT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val LAST_GENERATED_AT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastGeneratedAt"))
    val RESOURCE_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCE_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val TOTAL_FINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNT_ID_DESCRIPTOR)
        field(LAST_GENERATED_AT_DESCRIPTOR)
        field(RESOURCE_ID_DESCRIPTOR)
        field(RESOURCE_TYPE_DESCRIPTOR)
        field(TOTAL_FINDINGS_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of the next key present and null once the object closes;
    // any other index means an unknown key, whose value is skipped so reading stays aligned on the
    // following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNT_ID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The number is taken as seconds since the Unix epoch, so a value of 90 becomes
                // ninety seconds past it.
                LAST_GENERATED_AT_DESCRIPTOR.index -> builder.lastGeneratedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCE_ID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCE_TYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                TOTAL_FINDINGS_DESCRIPTOR.index -> builder.totalFindings = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
