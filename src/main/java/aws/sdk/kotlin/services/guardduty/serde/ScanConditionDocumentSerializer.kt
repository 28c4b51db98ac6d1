/*
 * Writes a `ScanCondition` as a JSON object whose `mapEquals` field is an array. Each element is
 * written by `serializeScanConditionPairDocument` through `asSdkSerializable`. The field name
 * matches the one the deserializer looks for, so a written object reads back.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScanConditionDocument(serializer: Serializer, input: ScanCondition) {
    val MAPEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mapEquals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAPEQUALS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When `mapEquals` is null the key is left out entirely; an empty list still writes
        // `"mapEquals": []`.
        if (input.mapEquals != null) {
            listField(MAPEQUALS_DESCRIPTOR) {
                for (el0 in input.mapEquals) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeScanConditionPairDocument))
                }
            }
        }
    }
}
