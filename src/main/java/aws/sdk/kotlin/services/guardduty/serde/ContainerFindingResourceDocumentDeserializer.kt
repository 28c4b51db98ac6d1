/*
 * Reads a JSON object into a ContainerFindingResource, keeping only the image and imageUid strings
 * and skipping every other key. Field indices are pulled until findNextFieldIndex returns null at
 * the object's end, and then the builder goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ContainerFindingResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContainerFindingResourceDocument(deserializer: Deserializer): ContainerFindingResource {
    val builder = ContainerFindingResource.Builder()
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val IMAGEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGE_DESCRIPTOR)
        field(IMAGEUID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                IMAGEUID_DESCRIPTOR.index -> builder.imageUid = deserializeString()
                // Null ends the loop, while a key not registered in OBJ_DESCRIPTOR is consumed by
                // skipValue so that reading continues at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
