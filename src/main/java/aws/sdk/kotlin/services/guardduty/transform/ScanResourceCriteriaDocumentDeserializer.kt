/*
 * Reads a ScanResourceCriteria from a JSON object holding two maps, exclude and include, each
 * mapping a string key to a ScanCondition. The outer struct loop dispatches on field index, and
 * unknown keys are skipped. Each map branch opens a nested map read, collects entries into a new
 * mutable map, and assigns that map to the builder. Every value is decoded by
 * deserializeScanConditionDocument from the same deserializer, so it reads from the current
 * position in the input stream.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.ScanCondition
import aws.sdk.kotlin.services.guardduty.model.ScanResourceCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScanResourceCriteriaDocument(deserializer: Deserializer): ScanResourceCriteria {
    val builder = ScanResourceCriteria.Builder()
    val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("exclude"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDE_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXCLUDE_DESCRIPTOR.index -> builder.exclude = deserializer.deserializeMap(EXCLUDE_DESCRIPTOR) {
                    // A fresh map is built each time the key appears, so a repeated exclude key
                    // replaces the earlier map rather than merging with it.
                    val col0 = mutableMapOf<String, ScanCondition>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        val value0 = if (nextHasValue()) { deserializeScanConditionDocument(deserializer) } else { deserializeNull(); continue }
                        // A repeated entry key overwrites the value stored earlier, so the last
                        // occurrence wins.
                        col0[key0] = value0
                    }
                    // An input map whose values are all null still yields an empty map here rather
                    // than leaving the field unset.
                    col0
                }
                INCLUDE_DESCRIPTOR.index -> builder.include = deserializer.deserializeMap(INCLUDE_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ScanCondition>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Same handling as the exclude branch: deserializeNull consumes the null
                        // before continue so the reader moves past it, so {"k": null} gives an
                        // empty include map.
                        val value0 = if (nextHasValue()) { deserializeScanConditionDocument(deserializer) } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
