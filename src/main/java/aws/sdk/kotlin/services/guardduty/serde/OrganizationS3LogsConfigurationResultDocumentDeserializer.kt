/*
 * Reads a JSON object into OrganizationS3LogsConfigurationResult by matching each key against a
 * one-field descriptor and filling a builder, then building the result.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfigurationResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOrganizationS3LogsConfigurationResultDocument(deserializer: Deserializer): OrganizationS3LogsConfigurationResult {
    val builder = OrganizationS3LogsConfigurationResult.Builder()
    val AUTOENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoEnable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are pulled one at a time: a null index ends the object, and any key not
            // registered in OBJ_DESCRIPTOR has its value skipped instead of failing the read.
            when (findNextFieldIndex()) {
                AUTOENABLE_DESCRIPTOR.index -> builder.autoEnable = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If no "autoEnable" key was seen, builder.autoEnable is never assigned before correctErrors()
    // and build() run.
    return builder.correctErrors().build()
}
