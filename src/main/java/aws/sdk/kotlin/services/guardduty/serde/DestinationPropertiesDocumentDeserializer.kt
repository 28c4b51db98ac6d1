/*
 * Reads a destinationProperties JSON object into DestinationProperties, taking destinationArn and
 * kmsKeyArn as plain strings. The describe response body deserializer calls it with its own
 * deserializer, positioned at the nested object.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDestinationPropertiesDocument(deserializer: Deserializer): DestinationProperties {
    val builder = DestinationProperties.Builder()
    val DestinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val KmsKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DestinationArnDescriptor)
        field(KmsKeyArnDescriptor)
    }
    // Keys other than the two described are consumed with skipValue. A null field index ends the
    // object and returns control to the caller's loop.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DestinationArnDescriptor.index -> builder.destinationArn = deserializeString()
                KmsKeyArnDescriptor.index -> builder.kmsKeyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build, including when neither field was present.
    builder.correctErrors()
    return builder.build()
}
