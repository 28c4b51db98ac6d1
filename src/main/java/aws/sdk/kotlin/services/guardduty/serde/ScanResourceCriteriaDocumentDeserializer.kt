/*
 * Reads a JSON object into ScanResourceCriteria, whose "exclude" and "include" members are maps
 * from ScanCriterionKey to ScanCondition. The struct loop dispatches on field index. Each map
 * field is read entry by entry: the string key is converted with ScanCriterionKey.fromValue, and
 * each value is handed to deserializeScanConditionDocument. Unknown fields are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanCondition
import aws.sdk.kotlin.services.guardduty.model.ScanCriterionKey
import aws.sdk.kotlin.services.guardduty.model.ScanResourceCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanResourceCriteriaDocument(deserializer: Deserializer): ScanResourceCriteria {
    val builder = ScanResourceCriteria.Builder()
    val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("exclude"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDE_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXCLUDE_DESCRIPTOR.index -> builder.exclude =
                    deserializer.deserializeMap(EXCLUDE_DESCRIPTOR) {
                        // A fresh map is built each time the field is read. A key that repeats
                        // inside one object overwrites its earlier entry. A field that occurs
                        // twice replaces the earlier map on the builder.
                        val map0 = mutableMapOf<ScanCriterionKey, ScanCondition>()
                        while (hasNextEntry()) {
                            val k0 = ScanCriterionKey.fromValue(key())
                            // A null value is rejected rather than stored, so the map never holds
                            // nulls. For example, {"exclude":{<key>:null}} throws
                            // DeserializationException and fails the whole read.
                            val v0 = if (nextHasValue()) { deserializeScanConditionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Exclude'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                INCLUDE_DESCRIPTOR.index -> builder.include =
                    deserializer.deserializeMap(INCLUDE_DESCRIPTOR) {
                        val map0 = mutableMapOf<ScanCriterionKey, ScanCondition>()
                        while (hasNextEntry()) {
                            val k0 = ScanCriterionKey.fromValue(key())
                            // The same null rule applies as in the exclude branch, except that the
                            // message names 'Include'.
                            val v0 = if (nextHasValue()) { deserializeScanConditionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Include'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after both maps, if present, are fully read, so any correction sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
