/*
 * Reads a JSON object holding a single "files" member as an Int into ThreatsDetectedItemCount. Any
 * other member is skipped.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ThreatsDetectedItemCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeThreatsDetectedItemCountDocument(): ThreatsDetectedItemCount {
    val builder = ThreatsDetectedItemCount.Builder()
    val FILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("files"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILES_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // If "files" is absent, this branch never runs, and the builder's files property
                // is not assigned before build.
                FILES_DESCRIPTOR.index -> builder.files = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
