/*
 * Reads a JSON object whose ec2InstanceUids array of strings becomes the list on an Ec2Image.
 * Other keys are skipped, and the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Ec2Image
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2ImageDocument(deserializer: Deserializer): Ec2Image {
    val builder = Ec2Image.Builder()
    val EC2INSTANCEUIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2InstanceUids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2INSTANCEUIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built fresh each time the key appears, so a repeated key replaces
                // the earlier list rather than appending to it.
                EC2INSTANCEUIDS_DESCRIPTOR.index -> builder.ec2InstanceUids = deserializer.deserializeList(EC2INSTANCEUIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Any null element throws DeserializationException, so the list never
                        // holds nulls. An empty array gives an empty list, and ["i-1", null] fails
                        // the whole read.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'Ec2InstanceUids'.")
                        col0.add(el0)
                    }
                    col0
                }
                // No further field ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
