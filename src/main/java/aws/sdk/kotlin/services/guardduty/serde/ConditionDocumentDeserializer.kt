/*
 * Reads a Condition object made of two string lists, equals and notEquals, and four long bounds:
 * greaterThan, greaterThanOrEqual, lessThan and lessThanOrEqual. deserializeConditionDocument
 * walks the object's keys and hands each list field to deserializeStrings, which reads the JSON
 * array from the same deserializer. Each field found sets its builder property, absent ones stay
 * unset, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Condition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConditionDocument(deserializer: Deserializer): Condition {
    val builder = Condition.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the list is read from the current
                // position inside this object.
                EQUALS_DESCRIPTOR.index -> builder.equals = deserializeStrings(deserializer, EQUALS_DESCRIPTOR, "Equals")
                // Each bound is read as a Long, and a key given twice overwrites the earlier
                // value.
                GREATERTHAN_DESCRIPTOR.index -> builder.greaterThan = deserializeLong()
                GREATERTHANOREQUAL_DESCRIPTOR.index -> builder.greaterThanOrEqual = deserializeLong()
                LESSTHAN_DESCRIPTOR.index -> builder.lessThan = deserializeLong()
                LESSTHANOREQUAL_DESCRIPTOR.index -> builder.lessThanOrEqual = deserializeLong()
                NOTEQUALS_DESCRIPTOR.index -> builder.notEquals = deserializeStrings(deserializer, NOTEQUALS_DESCRIPTOR, "NotEquals")
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/**
 * Builds a list of strings from a JSON array, and member names the field in the error message. An
 * empty array yields an empty list, while any null element throws DeserializationException and
 * fails the whole Condition.
 */
private fun deserializeStrings(deserializer: Deserializer, descriptor: SdkFieldDescriptor, member: String): List<String> =
    deserializer.deserializeList(descriptor) {
        val col0 = mutableListOf<String>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from '$member'.") }
            col0.add(el0)
        }
        col0
    }
