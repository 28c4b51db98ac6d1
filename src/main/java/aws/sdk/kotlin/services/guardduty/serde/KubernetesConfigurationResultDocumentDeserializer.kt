/*
 * Reads a KubernetesConfigurationResult whose one known key, auditLogs, is a nested object parsed
 * by deserializeKubernetesAuditLogsConfigurationResultDocument on the same deserializer. Other
 * keys are skipped, then correctErrors runs and the result is built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.KubernetesConfigurationResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKubernetesConfigurationResultDocument(deserializer: Deserializer): KubernetesConfigurationResult {
    val builder = KubernetesConfigurationResult.Builder()
    val AUDITLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("auditLogs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITLOGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer lets the nested reader consume the auditLogs
                // object in place, leaving this loop at the next key.
                AUDITLOGS_DESCRIPTOR.index -> builder.auditLogs = deserializeKubernetesAuditLogsConfigurationResultDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
