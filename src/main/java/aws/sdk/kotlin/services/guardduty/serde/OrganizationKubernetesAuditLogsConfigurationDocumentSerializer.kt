/*
 * Writes an OrganizationKubernetesAuditLogsConfiguration as a JSON object with one optional
 * boolean. The Kubernetes configuration serializer calls it for its auditLogs member.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesAuditLogsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrganizationKubernetesAuditLogsConfigurationDocument(serializer: Serializer, input: OrganizationKubernetesAuditLogsConfiguration) {
    val AUTOENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoEnable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is omitted. Both true and false are written, for example {"autoEnable":true}.
        input.autoEnable?.let { field(AUTOENABLE_DESCRIPTOR, it) }
    }
}
