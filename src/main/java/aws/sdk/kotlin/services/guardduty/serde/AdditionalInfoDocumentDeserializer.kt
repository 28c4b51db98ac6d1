/*
 * Reads one JSON object into an AdditionalInfo that holds two string fields, "deviceName" and
 * "versionId", using the same key-dispatch loop as the other document readers.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AdditionalInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdditionalInfoDocument(deserializer: Deserializer): AdditionalInfo {
    val builder = AdditionalInfo.Builder()
    val DEVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceName"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICENAME_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys are matched by name, so {"versionId":"2","deviceName":"d"} fills both fields
            // even though they arrive in reverse order. Any other key is skipped, and an empty
            // object {} leaves neither field set.
            when (findNextFieldIndex()) {
                DEVICENAME_DESCRIPTOR.index -> builder.deviceName = deserializeString()
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
