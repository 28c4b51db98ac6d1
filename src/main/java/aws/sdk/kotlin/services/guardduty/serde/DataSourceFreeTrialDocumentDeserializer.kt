/*
 * Reads a JSON object holding one integer, freeTrialDaysRemaining, into a DataSourceFreeTrial
 * through its builder, and skips any other key.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceFreeTrialDocument(deserializer: Deserializer): DataSourceFreeTrial {
    val builder = DataSourceFreeTrial.Builder()
    val FREETRIALDAYSREMAINING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("freeTrialDaysRemaining"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FREETRIALDAYSREMAINING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as an Int, so a JSON number such as 14 sets
                // freeTrialDaysRemaining to 14. If the key is absent, this line never runs and the
                // builder field is never assigned.
                FREETRIALDAYSREMAINING_DESCRIPTOR.index -> builder.freeTrialDaysRemaining = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
