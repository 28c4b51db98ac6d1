/*
 * Writes a `ScanConditionPair` as a JSON object with string fields `key` and `value`, the same
 * names the pair deserializer matches. The `ScanCondition` serializer calls it once per list
 * element.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanConditionPair
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScanConditionPairDocument(serializer: Serializer, input: ScanConditionPair) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as JSON null; a pair with key "a" and no
        // value becomes `{"key":"a"}`.
        input.key?.let{field(KEY_DESCRIPTOR, it)}
        input.value?.let{field(VALUE_DESCRIPTOR, it)}
    }
}
