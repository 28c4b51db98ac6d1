/*
 * Writes a KubernetesAuditLogsConfiguration as a JSON object that holds at most one boolean field,
 * enable.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.KubernetesAuditLogsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKubernetesAuditLogsConfigurationDocument(serializer: Serializer, input: KubernetesAuditLogsConfiguration) {
    val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null enable is left out entirely, so such input serializes to an empty object rather
        // than carrying "enable": null.
        input.enable?.let { field(ENABLE_DESCRIPTOR, it) }
    }
}
