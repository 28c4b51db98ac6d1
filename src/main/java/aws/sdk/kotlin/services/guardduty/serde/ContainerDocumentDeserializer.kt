/*
 * Reads one JSON object into a Container by matching each key against a table of field descriptors
 * and filling a Container.Builder as keys arrive. String fields are read directly, securityContext
 * goes to the security-context reader, and volumeMounts is read element by element through the
 * volume-mount reader, all sharing one deserializer and so one stream position. Unlisted keys are
 * skipped, and the builder then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Container
import aws.sdk.kotlin.services.guardduty.model.VolumeMount
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContainerDocument(deserializer: Deserializer): Container {
    val builder = Container.Builder()
    val CONTAINERRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerRuntime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val IMAGEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePrefix"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SECURITYCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityContext"))
    val VOLUMEMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumeMounts"))
    // Registering the seven field descriptors gives each the index that findNextFieldIndex
    // reports, and the when branches below match keys on those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERRUNTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(IMAGEPREFIX_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SECURITYCONTEXT_DESCRIPTOR)
        field(VOLUMEMOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass handles one key, and every branch assigns its builder property outright,
            // so a key repeated in the object keeps only its last value.
            when (findNextFieldIndex()) {
                CONTAINERRUNTIME_DESCRIPTOR.index -> builder.containerRuntime = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                IMAGEPREFIX_DESCRIPTOR.index -> builder.imagePrefix = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested object is read by its own reader on the same deserializer, which
                // consumes the whole sub-object before the loop asks for the next key.
                SECURITYCONTEXT_DESCRIPTOR.index -> builder.securityContext = deserializeSecurityContextDocument(deserializer)
                VOLUMEMOUNTS_DESCRIPTOR.index -> builder.volumeMounts =
                    deserializer.deserializeList(VOLUMEMOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<VolumeMount>()
                        while (hasNextElement()) {
                            // An empty array gives an empty list, but a null element fails the
                            // whole response instead of being dropped, so an array such as [mount,
                            // null] throws DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'VolumeMounts'.")
                            val el0 = deserializeVolumeMountDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
