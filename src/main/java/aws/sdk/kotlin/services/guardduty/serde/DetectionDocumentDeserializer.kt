/*
 * Reads a Detection from a JSON object by asking the Deserializer for the next known member index.
 * anomaly and sequence are passed to their own nested document readers, and any other member is
 * skipped. The loop ends when no members remain.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Detection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectionDocument(deserializer: Deserializer): Detection {
    val builder = Detection.Builder()
    val anomalyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("anomaly"))
    val sequenceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sequence"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(anomalyDescriptor)
        field(sequenceDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader uses the same deserializer, so it consumes this member's whole
                // object before the loop continues.
                anomalyDescriptor.index -> builder.anomaly = deserializeAnomalyDocument(deserializer)
                sequenceDescriptor.index -> builder.sequence = deserializeSequenceDocument(deserializer)

                // findNextFieldIndex returns null once the object's members are exhausted, which
                // is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the input leave their builder fields untouched, and correctErrors runs
    // only after every present member has been read.
    builder.correctErrors()
    return builder.build()
}
