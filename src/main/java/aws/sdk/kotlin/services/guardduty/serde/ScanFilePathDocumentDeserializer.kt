/*
 * Reads one JSON object into a ScanFilePath. Four string field descriptors, keyed by their JSON
 * names, are registered in an object descriptor, and the struct loop matches each incoming field
 * index to a builder property. Fields it does not recognise are skipped, and the builder's error
 * correction runs just before the object is built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanFilePath
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanFilePathDocument(deserializer: Deserializer): ScanFilePath {
    val builder = ScanFilePath.Builder()
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val FILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filePath"))
    val HASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hash"))
    val VOLUMEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILENAME_DESCRIPTOR)
        field(FILEPATH_DESCRIPTOR)
        field(HASH_DESCRIPTOR)
        field(VOLUMEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next registered field, or null once the
            // object ends. Any other index is an unregistered name, and its value is skipped so
            // the reader is positioned at the following field.
            when (findNextFieldIndex()) {
                FILENAME_DESCRIPTOR.index -> builder.fileName = deserializeString()
                FILEPATH_DESCRIPTOR.index -> builder.filePath = deserializeString()
                HASH_DESCRIPTOR.index -> builder.hash = deserializeString()
                VOLUMEARN_DESCRIPTOR.index -> builder.volumeArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The loop sets a property only when its field appears in the input, so correctErrors runs
    // after it to adjust absent members before build.
    builder.correctErrors()
    return builder.build()
}
