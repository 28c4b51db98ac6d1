/*
 * Reads one JSON object into a ScanFilePath, taking the string fields fileName, filePath, hash and
 * volumeArn and assigning each to a builder. The four field descriptors are registered in an
 * object descriptor, which deserializeStruct uses to match incoming keys. Inside the loop,
 * findNextFieldIndex yields the index of the next matched key or null at the object's end, and any
 * other key's value is skipped.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.ScanFilePath
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScanFilePathDocument(deserializer: Deserializer): ScanFilePath {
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
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FILENAME_DESCRIPTOR.index -> builder.fileName = deserializeString()
                FILEPATH_DESCRIPTOR.index -> builder.filePath = deserializeString()
                HASH_DESCRIPTOR.index -> builder.hash = deserializeString()
                VOLUMEARN_DESCRIPTOR.index -> builder.volumeArn = deserializeString()
                // Null means the object has no more fields, and the labeled break leaves the while
                // loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any of the four keys missing from the input is simply never assigned on the builder before
    // build runs.
    return builder.build()
}
