/*
 * Reads a JSON object into a UsageResourceResult. Unlike the data-source and feature readers, it
 * keeps resource as a plain string with no enum mapping.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UsageResourceResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsageResourceResultDocument(deserializer: Deserializer): UsageResourceResult {
    val builder = UsageResourceResult.Builder()
    val RESOURCE_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    val TOTAL_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCE_DESCR)
        field(TOTAL_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // Keys are taken in whatever order the input gives them. A repeated key overwrites the
            // earlier value on the builder, and unknown keys are skipped.
            when (findNextFieldIndex()) {
                RESOURCE_DESCR.index -> builder.resource = deserializeString()
                // total is a nested object, so the same deserializer is passed down to read it in
                // place.
                TOTAL_DESCR.index -> builder.total = deserializeTotalDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
