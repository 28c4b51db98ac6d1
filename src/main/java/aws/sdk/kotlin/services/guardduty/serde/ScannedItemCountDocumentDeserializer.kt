/*
 * Reads a ScannedItemCount from a JSON object whose files, totalGb and volumes keys are each read
 * as an Int into a builder. Any other key is skipped, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScannedItemCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScannedItemCountDocument(deserializer: Deserializer): ScannedItemCount {
    val builder = ScannedItemCount.Builder()
    val FILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("files"))
    // All three counts share SerialKind.Integer and are read with deserializeInt; a key that
    // appears again overwrites the earlier value.
    val TOTALGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalGb"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILES_DESCRIPTOR)
        field(TOTALGB_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILES_DESCRIPTOR.index -> builder.files = deserializeInt()
                TOTALGB_DESCRIPTOR.index -> builder.totalGb = deserializeInt()
                VOLUMES_DESCRIPTOR.index -> builder.volumes = deserializeInt()
                // A null index means no fields remain, and any key absent from the input leaves
                // its builder field untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
