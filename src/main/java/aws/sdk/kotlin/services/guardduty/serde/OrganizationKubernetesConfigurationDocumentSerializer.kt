/*
 * Writes an OrganizationKubernetesConfiguration as a JSON object whose only member, auditLogs, is
 * itself an object. That nested object is produced by the audit logs serializer in the same
 * serializer.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrganizationKubernetesConfigurationDocument(serializer: Serializer, input: OrganizationKubernetesConfiguration) {
    val AUDITLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("auditLogs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITLOGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null auditLogs gives {}. Otherwise the nested object is written in place under the
        // auditLogs key.
        input.auditLogs?.let { field(AUDITLOGS_DESCRIPTOR, it, ::serializeOrganizationKubernetesAuditLogsConfigurationDocument) }
    }
}
