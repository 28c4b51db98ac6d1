/*
 * Turns a JSON object into a `ScanCondition` by walking its fields with `deserializeStruct` and
 * matching each one against a descriptor for `mapEquals`. That field is read as a list, and each
 * element is handed to `deserializeScanConditionPairDocument`. Any other field is skipped. Once
 * the object ends, the builder's `correctErrors` runs and then `build` returns the result.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanCondition
import aws.sdk.kotlin.services.guardduty.model.ScanConditionPair
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScanConditionDocument(deserializer: Deserializer): ScanCondition {
    val builder = ScanCondition.Builder()
    val MAPEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mapEquals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAPEQUALS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // `findNextFieldIndex` gives the index of the next declared field, or null when the
            // object ends; any field without a descriptor falls to `skipValue`, so new server
            // fields don't break parsing.
            when (findNextFieldIndex()) {
                MAPEQUALS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ScanConditionPair>()
                    deserializer.deserializeList(MAPEQUALS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element throws instead of being added, so the stored
                            // list never contains nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeScanConditionPairDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'MapEquals'.")

                            col0.add(el0)
                        }
                    }
                    // If `mapEquals` appears twice, the later list replaces the earlier one.
                    builder.mapEquals = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
