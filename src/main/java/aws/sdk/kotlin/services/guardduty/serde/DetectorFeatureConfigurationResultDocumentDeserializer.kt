/*
 * Reads a DetectorFeatureConfigurationResult from a structured document. It builds field
 * descriptors, then loops over whatever fields the Deserializer reports and assigns each
 * recognized one onto a builder. Unknown fields are skipped, so extra keys in a response do not
 * fail parsing. The result is built only after every field has been consumed.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DetectorAdditionalConfigurationResult
import aws.sdk.kotlin.services.guardduty.model.DetectorFeatureConfigurationResult
import aws.sdk.kotlin.services.guardduty.model.DetectorFeatureResult
import aws.sdk.kotlin.services.guardduty.model.FeatureStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun Deserializer.deserializeDetectorFeatureConfigurationResultDocument(): DetectorFeatureConfigurationResult {
    val builder = DetectorFeatureConfigurationResult.Builder()
    val ADDITIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object has no more fields, which ends the loop.
        // Because each field is matched by index, the order of keys in the input does not matter.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALCONFIGURATION_DESCRIPTOR.index -> builder.additionalConfiguration = buildList<DetectorAdditionalConfigurationResult> {
                    deserializeList(ADDITIONALCONFIGURATION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside additionalConfiguration is rejected with
                            // DeserializationException rather than added to the list.
                            if (nextHasValue()) {
                                val el0 = deserializeDetectorAdditionalConfigurationResultDocument(this)
                                add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'AdditionalConfiguration'.")
                        }
                    }
                }
                // Name and status arrive as plain strings and are converted with each enum's
                // fromValue.
                NAME_DESCRIPTOR.index -> builder.name = DetectorFeatureResult.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = FeatureStatus.fromValue(deserializeString())
                // updatedAt is read as a numeric count of seconds since the epoch, not as a
                // formatted date string.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every value parsed from the document before build is called.
    builder.correctErrors()
    return builder.build()
}
