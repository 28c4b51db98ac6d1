/*
 * Writes a ScanResourceCriteria as a JSON object, mirroring the field names used by the matching
 * deserializer. Each non-null map becomes a map field whose values are written by
 * serializeScanConditionDocument through asSdkSerializable. A null map is omitted entirely, while
 * an empty map is written as an empty object. The include field is emitted before exclude, which
 * is the reverse of the order in which the descriptors are registered.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.ScanResourceCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScanResourceCriteriaDocument(serializer: Serializer, input: ScanResourceCriteria) {
    val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("exclude"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("include"))
    serializer.serializeStruct(SdkObjectDescriptor.build {
        field(EXCLUDE_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }) {
        input.include?.let { mapField(INCLUDE_DESCRIPTOR) {
            for ((key0, value0) in it) {
                entry(key0, asSdkSerializable(value0, ::serializeScanConditionDocument))
            }
        } }
        input.exclude?.let { mapField(EXCLUDE_DESCRIPTOR) {
            for ((key0, value0) in it) {
                entry(key0, asSdkSerializable(value0, ::serializeScanConditionDocument))
            }
        } }
    }
}
