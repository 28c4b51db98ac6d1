/*
 * Writes a Condition as a JSON object with the same six keys that deserializeConditionDocument
 * reads, so the two functions mirror each other. Each property is written only when it is
 * non-null, so unset bounds and lists are left out of the object rather than written as null.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    val EQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("equals"))
    val GREATERTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("greaterThan"))
    val GREATERTHANOREQUAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("greaterThanOrEqual"))
    val LESSTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lessThan"))
    val LESSTHANOREQUAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lessThanOrEqual"))
    val NOTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("notEquals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EQUALS_DESCRIPTOR)
        field(GREATERTHAN_DESCRIPTOR)
        field(GREATERTHANOREQUAL_DESCRIPTOR)
        field(LESSTHAN_DESCRIPTOR)
        field(LESSTHANOREQUAL_DESCRIPTOR)
        field(NOTEQUALS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so an empty equals list is still written as an empty array.
        // Elements are written as strings in list order.
        input.equals?.let { listField(EQUALS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // Bounds are written as longs. For example, a Condition with only greaterThan = 5 produces
        // an object holding just greaterThan: 5.
        input.greaterThan?.let { field(GREATERTHAN_DESCRIPTOR, it) }
        input.greaterThanOrEqual?.let { field(GREATERTHANOREQUAL_DESCRIPTOR, it) }
        input.lessThan?.let { field(LESSTHAN_DESCRIPTOR, it) }
        input.lessThanOrEqual?.let { field(LESSTHANOREQUAL_DESCRIPTOR, it) }
        input.notEquals?.let { listField(NOTEQUALS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
}
