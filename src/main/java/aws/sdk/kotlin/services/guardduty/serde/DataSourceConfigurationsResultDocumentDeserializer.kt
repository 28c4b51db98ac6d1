/*
 * Reads a JSON object into a DataSourceConfigurationsResult by walking its keys one at a time and
 * filling a builder. Each of the six known keys names a nested object. That object goes to its own
 * document reader, which is given the same deserializer, so it consumes the nested value at the
 * current stream position before the loop asks for the next key. Unknown keys are skipped, and
 * keys that never appear leave their builder field unassigned. After the object ends, the builder
 * is corrected and then built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSourceConfigurationsResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceConfigurationsResultDocument(deserializer: Deserializer): DataSourceConfigurationsResult {
    val builder = DataSourceConfigurationsResult.Builder()
    val CLOUDTRAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudTrail"))
    val DNSLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dnsLogs"))
    val FLOWLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("flowLogs"))
    val KUBERNETES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetes"))
    val MALWAREPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("malwareProtection"))
    val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Logs"))
    // Only descriptors registered here can be matched by findNextFieldIndex. A key with no
    // registered descriptor reaches the else branch, where skipValue discards its value so the
    // stream stays aligned.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDTRAIL_DESCRIPTOR)
        field(DNSLOGS_DESCRIPTOR)
        field(FLOWLOGS_DESCRIPTOR)
        field(KUBERNETES_DESCRIPTOR)
        field(MALWAREPROTECTION_DESCRIPTOR)
        field(S3LOGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that appears twice is assigned twice, so the later value overwrites the
            // earlier one.
            when (findNextFieldIndex()) {
                CLOUDTRAIL_DESCRIPTOR.index -> builder.cloudTrail = deserializeCloudTrailConfigurationResultDocument(deserializer)
                DNSLOGS_DESCRIPTOR.index -> builder.dnsLogs = deserializeDnsLogsConfigurationResultDocument(deserializer)
                FLOWLOGS_DESCRIPTOR.index -> builder.flowLogs = deserializeFlowLogsConfigurationResultDocument(deserializer)
                KUBERNETES_DESCRIPTOR.index -> builder.kubernetes = deserializeKubernetesConfigurationResultDocument(deserializer)
                MALWAREPROTECTION_DESCRIPTOR.index -> builder.malwareProtection = deserializeMalwareProtectionConfigurationResultDocument(deserializer)
                S3LOGS_DESCRIPTOR.index -> builder.s3Logs = deserializeS3LogsConfigurationResultDocument(deserializer)
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
