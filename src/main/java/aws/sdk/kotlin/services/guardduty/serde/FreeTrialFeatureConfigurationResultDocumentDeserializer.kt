/*
 * Reads a FreeTrialFeatureConfigurationResult object with two known keys: freeTrialDaysRemaining
 * as an Int and name as a FreeTrialFeatureResult value. Other keys are skipped, and the builder is
 * corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.FreeTrialFeatureConfigurationResult
import aws.sdk.kotlin.services.guardduty.model.FreeTrialFeatureResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFreeTrialFeatureConfigurationResultDocument(deserializer: Deserializer): FreeTrialFeatureConfigurationResult {
    val builder = FreeTrialFeatureConfigurationResult.Builder()
    val FREETRIALDAYSREMAINING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("freeTrialDaysRemaining"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FREETRIALDAYSREMAINING_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Read with deserializeInt. This code applies no range check, so any value the
                // deserializer accepts is kept.
                FREETRIALDAYSREMAINING_DESCRIPTOR.index -> builder.freeTrialDaysRemaining = deserializeInt()
                // Unlike the days field, name arrives as a string and is mapped through
                // FreeTrialFeatureResult.fromValue.
                NAME_DESCRIPTOR.index -> builder.name = FreeTrialFeatureResult.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
