/*
 * Reads a DetectorAdditionalConfigurationResult from a JSON object by looping over member indices
 * the Deserializer reports. name and status are read as strings and mapped through their enums'
 * fromValue, and updatedAt is read as an epoch-seconds timestamp. Unrecognized members are
 * skipped, and builder.correctErrors runs before build once the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DetectorAdditionalConfigurationResult
import aws.sdk.kotlin.services.guardduty.model.FeatureAdditionalConfiguration
import aws.sdk.kotlin.services.guardduty.model.FeatureStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDetectorAdditionalConfigurationResultDocument(deserializer: Deserializer): DetectorAdditionalConfigurationResult {
    val builder = DetectorAdditionalConfigurationResult.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(statusDescriptor)
        field(updatedAtDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum is produced from the raw string, so the JSON value must be a string
                // even though the descriptor declares an enum kind.
                nameDescriptor.index -> builder.name = FeatureAdditionalConfiguration.fromValue(deserializeString())
                statusDescriptor.index -> builder.status = FeatureStatus.fromValue(deserializeString())
                // updatedAt is parsed as epoch seconds, so a value of 90.5 becomes the instant
                // 90.5 seconds after the Unix epoch.
                updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
