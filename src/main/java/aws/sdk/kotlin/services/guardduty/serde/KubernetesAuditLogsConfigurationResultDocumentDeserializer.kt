/*
 * Reads a JSON object into a KubernetesAuditLogsConfigurationResult, taking only the status key
 * and turning its text into a DataSourceStatus. Any other key is skipped, and the builder is
 * corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSourceStatus
import aws.sdk.kotlin.services.guardduty.model.KubernetesAuditLogsConfigurationResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKubernetesAuditLogsConfigurationResultDocument(deserializer: Deserializer): KubernetesAuditLogsConfigurationResult {
    val builder = KubernetesAuditLogsConfigurationResult.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is first read as a plain string and then converted, because the
                // descriptor marks it as an enum carried as text; a repeated status key overwrites
                // the earlier one.
                STATUS_DESCRIPTOR.index -> builder.status = DataSourceStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop has consumed the whole object, so a missing status key simply
    // leaves the builder field unset until this point.
    builder.correctErrors()
    return builder.build()
}
