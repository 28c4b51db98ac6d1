/*
 * Writes an S3LogsConfiguration as a JSON object with one optional boolean, enable, into the
 * caller's serializer.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.S3LogsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3LogsConfigurationDocument(serializer: Serializer, input: S3LogsConfiguration) {
    val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value is omitted, which gives {}. false is written explicitly as
        // {"enable":false}.
        input.enable?.let { field(ENABLE_DESCRIPTOR, it) }
    }
}
