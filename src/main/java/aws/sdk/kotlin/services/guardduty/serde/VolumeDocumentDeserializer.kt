/*
 * Turns one JSON object into a Volume, reading name as a string and delegating the nested hostPath
 * object to deserializeHostPathDocument on the same deserializer. The key loop stops at the end of
 * the object and skips any other key. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Volume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVolumeDocument(deserializer: Deserializer): Volume {
    val builder = Volume.Builder()
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer lets the nested reader consume the whole hostPath
                // object before this loop asks for the next key.
                HOSTPATH_DESCRIPTOR.index -> builder.hostPath = deserializeHostPathDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
