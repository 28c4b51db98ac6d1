/*
 * Reads a Destination JSON object from a deserializer that is positioned at it, and returns the
 * built Destination. The object's fields are destinationId, destinationType and status. Each key
 * found fills the matching builder property. Keys not listed are skipped, and the object ends when
 * no next field index remains.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Destination
import aws.sdk.kotlin.services.guardduty.model.DestinationType
import aws.sdk.kotlin.services.guardduty.model.PublishingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDestinationDocument(deserializer: Deserializer): Destination {
    val builder = Destination.Builder()
    val DestinationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationId"))
    val DestinationTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationType"))
    val StatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DestinationIdDescriptor)
        field(DestinationTypeDescriptor)
        field(StatusDescriptor)
    }
    // The loop reads fields in whatever order the JSON gives them. A missing field simply leaves
    // its builder property unset.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DestinationIdDescriptor.index -> builder.destinationId = deserializeString()
                // Both enum fields are read as strings and converted through fromValue.
                DestinationTypeDescriptor.index -> builder.destinationType = DestinationType.fromValue(deserializeString())
                StatusDescriptor.index -> builder.status = PublishingStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after parsing and before build.
    builder.correctErrors()
    return builder.build()
}
