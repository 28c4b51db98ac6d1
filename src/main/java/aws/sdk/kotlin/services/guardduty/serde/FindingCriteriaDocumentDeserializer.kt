/*
 * Reads a FindingCriteria object whose only known key, criterion, is a JSON map from string keys
 * to Condition objects. Each map value is parsed by deserializeConditionDocument on the same
 * deserializer, and the collected map is set on the builder.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Condition
import aws.sdk.kotlin.services.guardduty.model.FindingCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFindingCriteriaDocument(deserializer: Deserializer): FindingCriteria {
    val builder = FindingCriteria.Builder()
    val CRITERION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("criterion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITERION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CRITERION_DESCRIPTOR.index -> builder.criterion =
                    deserializer.deserializeMap(CRITERION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Condition>()
                        // Entries are read in order into a mutable map, so a repeated key keeps
                        // its last Condition, and an empty map yields an empty criterion.
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null value for any key throws DeserializationException and fails
                            // the whole FindingCriteria.
                            val v0 = if (nextHasValue()) { deserializeConditionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Criterion'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
