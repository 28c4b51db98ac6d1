/*
 * Reads one JSON object into an ActorProcess whose three fields, "name", "path" and "sha256", are
 * all read as strings, with no nested object reader involved.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ActorProcess
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActorProcessDocument(deserializer: Deserializer): ActorProcess {
    val builder = ActorProcess.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val SHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sha256"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(SHA256_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null. For {"name":"sh","pid":7} it sets name,
    // skips the unregistered "pid" value, then ends, leaving path and sha256 unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                SHA256_DESCRIPTOR.index -> builder.sha256 = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the whole object has been read, so it sees whatever subset of the fields
    // was present.
    builder.correctErrors()
    return builder.build()
}
