/*
 * Builds a VolumeDetail from one JSON object by looping over its keys, mapping each to one of
 * seven field descriptors, and storing the value read on a VolumeDetail.Builder. Six keys are
 * strings, and volumeSizeInGB is read as an integer. Unrecognised keys are skipped, and the
 * builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.VolumeDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVolumeDetailDocument(deserializer: Deserializer): VolumeDetail {
    val builder = VolumeDetail.Builder()
    val DEVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceName"))
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionType"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val SNAPSHOTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snapshotArn"))
    val VOLUMEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeArn"))
    // The wire key volumeSizeInGB differs in case from the builder property volumeSizeInGb that it
    // feeds. Matching is done on this serial name, so the JSON spelling must stay as written.
    val VOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeInGB"))
    val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeType"))
    // findNextFieldIndex resolves keys only against the descriptors registered in this block, so a
    // descriptor left out here is never matched in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICENAME_DESCRIPTOR)
        field(ENCRYPTIONTYPE_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(SNAPSHOTARN_DESCRIPTOR)
        field(VOLUMEARN_DESCRIPTOR)
        field(VOLUMESIZEINGB_DESCRIPTOR)
        field(VOLUMETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEVICENAME_DESCRIPTOR.index -> builder.deviceName = deserializeString()
                ENCRYPTIONTYPE_DESCRIPTOR.index -> builder.encryptionType = deserializeString()
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                SNAPSHOTARN_DESCRIPTOR.index -> builder.snapshotArn = deserializeString()
                VOLUMEARN_DESCRIPTOR.index -> builder.volumeArn = deserializeString()
                // Read as an Int, unlike the other six keys, which are all string-valued.
                VOLUMESIZEINGB_DESCRIPTOR.index -> builder.volumeSizeInGb = deserializeInt()
                VOLUMETYPE_DESCRIPTOR.index -> builder.volumeType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every field set by the loop
    // before build produces the result.
    builder.correctErrors()
    return builder.build()
}
