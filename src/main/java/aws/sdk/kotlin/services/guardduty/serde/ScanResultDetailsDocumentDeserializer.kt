/*
 * Reads one JSON object into a ScanResultDetails by passing its fields into a
 * ScanResultDetails.Builder. Only scanResult is kept and any other key is skipped; the builder's
 * correctErrors is then called before build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanResult
import aws.sdk.kotlin.services.guardduty.model.ScanResultDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScanResultDetailsDocument(deserializer: Deserializer): ScanResultDetails {
    val builder = ScanResultDetails.Builder()
    val SCANRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scanResult"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCANRESULT_DESCRIPTOR)
    }

    // Field order in the input does not matter, because each pass matches the next field index
    // against the descriptor; a null index marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCANRESULT_DESCRIPTOR.index -> builder.scanResult = ScanResult.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
