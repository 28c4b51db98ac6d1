/*
 * Writes a FindingCriteria as an object whose criterion key holds a map of Condition objects, the
 * inverse of deserializeFindingCriteriaDocument.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.FindingCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFindingCriteriaDocument(serializer: Serializer, input: FindingCriteria) {
    val CRITERION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("criterion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITERION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null criterion omits the key, while an empty map still writes an empty object.
        if (input.criterion != null) {
            mapField(CRITERION_DESCRIPTOR) {
                // asSdkSerializable wraps each Condition with serializeConditionDocument so the
                // map writer can emit it as a nested object.
                input.criterion.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeConditionDocument)) }
            }
        }
    }
}
