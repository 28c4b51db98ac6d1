/*
 * Reads a JSON object with reason and status fields into an EbsVolumesResult. Each key found is
 * dispatched by descriptor index to the builder, unknown keys are skipped, and correctErrors then
 * build produce the result.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSourceStatus
import aws.sdk.kotlin.services.guardduty.model.EbsVolumesResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEbsVolumesResultDocument(deserializer: Deserializer): EbsVolumesResult {
    val builder = EbsVolumesResult.Builder()
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // Status is read as a string and mapped through DataSourceStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DataSourceStatus.fromValue(deserializeString())
                // The loop stops once findNextFieldIndex reports no further field. A repeated key
                // overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
