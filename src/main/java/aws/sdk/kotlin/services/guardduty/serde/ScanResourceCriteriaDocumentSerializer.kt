/*
 * Writes ScanResourceCriteria as a JSON object using the same field names, "exclude" and
 * "include", that the deserializer reads. Each non-null map becomes a nested object. Its keys are
 * the enum's string values, and its values are written by serializeScanConditionDocument.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanResourceCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScanResourceCriteriaDocument(serializer: Serializer, input: ScanResourceCriteria) {
    val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("exclude"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDE_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // include is written before exclude, which is the reverse of the descriptor order. A null
        // map omits its key entirely, while an empty map still writes an empty object.
        if (input.include != null) {
            mapField(INCLUDE_DESCRIPTOR) {
                // key.value turns each ScanCriterionKey back into its wire string.
                // asSdkSerializable wraps each ScanCondition so the map writer can call
                // serializeScanConditionDocument on it.
                input.include.forEach { (key, value) -> entry(key.value, asSdkSerializable(value, ::serializeScanConditionDocument)) }
            }
        }
        if (input.exclude != null) {
            mapField(EXCLUDE_DESCRIPTOR) {
                input.exclude.forEach { (key, value) -> entry(key.value, asSdkSerializable(value, ::serializeScanConditionDocument)) }
            }
        }
    }
}
