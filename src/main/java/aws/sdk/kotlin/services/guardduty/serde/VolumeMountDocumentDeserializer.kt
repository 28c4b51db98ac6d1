/*
 * Turns one JSON object with mountPath and name string keys into a VolumeMount via its builder,
 * skipping any other key and finishing with correctErrors and then build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.VolumeMount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVolumeMountDocument(deserializer: Deserializer): VolumeMount {
    val builder = VolumeMount.Builder()
    val MOUNTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOUNTPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Example: for {"name":"data","mountPath":"/mnt","extra":1} the loop sets name, then
    // mountPath, skips extra, then gets null and stops, so key order does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MOUNTPATH_DESCRIPTOR.index -> builder.mountPath = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
