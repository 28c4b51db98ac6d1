/*
 * Reads one JSON object into an Actor. The "id" key is read as a string, while "process",
 * "session" and "user" are nested objects handed to their own document readers on the same
 * deserializer. Unknown keys are skipped, the loop stops when no field remains, and then the
 * builder is finalized.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Actor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActorDocument(deserializer: Deserializer): Actor {
    val builder = Actor.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val PROCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("process"))
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("session"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("user"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(PROCESS_DESCRIPTOR)
        field(SESSION_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each matched key overwrites its property, so for input like {"id":"a","id":"b"} the
            // builder ends with "b"; keys missing from the input leave their properties unset.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PROCESS_DESCRIPTOR.index -> builder.process = deserializeActorProcessDocument(deserializer)
                SESSION_DESCRIPTOR.index -> builder.session = deserializeSessionDocument(deserializer)
                USER_DESCRIPTOR.index -> builder.user = deserializeUserDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
