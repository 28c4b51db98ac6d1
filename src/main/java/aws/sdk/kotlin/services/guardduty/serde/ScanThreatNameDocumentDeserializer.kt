/*
 * Builds a ScanThreatName from a JSON object and skips unknown keys. filePaths is read as a list
 * of ScanFilePath documents, itemCount as an Int, and name and severity as plain strings. Each
 * list element is parsed by deserializeScanFilePathDocument on the same deserializer, and the
 * builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanFilePath
import aws.sdk.kotlin.services.guardduty.model.ScanThreatName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScanThreatNameDocument(deserializer: Deserializer): ScanThreatName {
    val builder = ScanThreatName.Builder()
    val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filePaths"))
    val ITEMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("itemCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // severity is declared as a String, not an Enum, so whatever text the input holds is stored as
    // given, with no enum mapping.
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("severity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEPATHS_DESCRIPTOR)
        field(ITEMCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILEPATHS_DESCRIPTOR.index -> builder.filePaths =
                    deserializer.deserializeList(FILEPATHS_DESCRIPTOR) {
                        val col0 = mutableListOf<ScanFilePath>()
                        while (hasNextElement()) {
                            // A single null entry in filePaths fails the whole object with
                            // DeserializationException, whose message names 'FilePaths'.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'FilePaths'.")
                            }
                            val el0 = deserializeScanFilePathDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // itemCount is read as a 32-bit Int, unlike the Long used for count in
                // ScanResultThreat.
                ITEMCOUNT_DESCRIPTOR.index -> builder.itemCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString()
                // The loop ends only when no further field index remains, so an object with no
                // keys leaves every builder field untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
