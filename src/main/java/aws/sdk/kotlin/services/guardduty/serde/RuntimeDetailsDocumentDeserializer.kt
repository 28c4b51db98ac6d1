/*
 * Reads one JSON object into a RuntimeDetails value, sending its context and process keys to their
 * own document readers and skipping any other key until the object ends, then finalizes the
 * builder.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.RuntimeDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuntimeDetailsDocument(deserializer: Deserializer): RuntimeDetails {
    val builder = RuntimeDetails.Builder()
    
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("context"))
    val PROCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("process"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXT_DESCRIPTOR)
        field(PROCESS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both nested readers take the same deserializer, so each consumes its whole
                // object before findNextFieldIndex moves on to the next key.
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeRuntimeContextDocument(deserializer)
                PROCESS_DESCRIPTOR.index -> builder.process = deserializeProcessDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
