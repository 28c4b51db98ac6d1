/*
 * Reads a JSON object with "amount" and "unit" string members into a Total through a builder,
 * skipping any other members. Both members are kept as strings exactly as read, with no numeric
 * parsing here.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Total
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeTotalDocument(): Total {
    val builder = Total.Builder()
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amount"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNT_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Amount is described as SerialKind.String and read with deserializeString, so a
                // value such as "12.50" stays text rather than becoming a number.
                AMOUNT_DESCRIPTOR.index -> builder.amount = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
