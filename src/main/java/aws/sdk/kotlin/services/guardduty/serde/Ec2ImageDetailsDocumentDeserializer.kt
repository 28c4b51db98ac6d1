/*
 * Reads a JSON object holding one imageArn string into an Ec2ImageDetails, skipping any other key
 * and finishing with correctErrors and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Ec2ImageDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2ImageDetailsDocument(deserializer: Deserializer): Ec2ImageDetails {
    val builder = Ec2ImageDetails.Builder()
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each iteration yields the index of the next known key, or null at the end of the
            // object. A missing imageArn leaves the builder property unset.
            when (findNextFieldIndex()) {
                IMAGEARN_DESCRIPTOR.index -> builder.imageArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
