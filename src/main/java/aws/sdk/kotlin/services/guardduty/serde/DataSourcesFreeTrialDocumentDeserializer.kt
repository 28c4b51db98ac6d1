/*
 * Reads a JSON object into a DataSourcesFreeTrial by looping over its keys and filling a builder,
 * with one nested object per data source. Four of the six keys (cloudTrail, dnsLogs, flowLogs and
 * s3Logs) share the single-integer DataSourceFreeTrial reader. kubernetes and malwareProtection go
 * to their own readers, so the nested shape depends on the key. Each nested reader is given the
 * same deserializer and consumes the whole nested value before the next key is requested.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourcesFreeTrialDocument(deserializer: Deserializer): DataSourcesFreeTrial {
    val builder = DataSourcesFreeTrial.Builder()
    val CLOUDTRAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudTrail"))
    val DNSLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dnsLogs"))
    val FLOWLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("flowLogs"))
    val KUBERNETES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetes"))
    val MALWAREPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("malwareProtection"))
    val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Logs"))
    // Registering a descriptor here is what lets findNextFieldIndex report its key. Any
    // unregistered key falls to the else branch, where its value is skipped so the stream stays
    // aligned.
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
            when (findNextFieldIndex()) {
                CLOUDTRAIL_DESCRIPTOR.index -> builder.cloudTrail = deserializeDataSourceFreeTrialDocument(deserializer)
                DNSLOGS_DESCRIPTOR.index -> builder.dnsLogs = deserializeDataSourceFreeTrialDocument(deserializer)
                FLOWLOGS_DESCRIPTOR.index -> builder.flowLogs = deserializeDataSourceFreeTrialDocument(deserializer)
                KUBERNETES_DESCRIPTOR.index -> builder.kubernetes = deserializeKubernetesDataSourceFreeTrialDocument(deserializer)
                MALWAREPROTECTION_DESCRIPTOR.index -> builder.malwareProtection = deserializeMalwareProtectionDataSourceFreeTrialDocument(deserializer)
                S3LOGS_DESCRIPTOR.index -> builder.s3Logs = deserializeDataSourceFreeTrialDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop has ended on a null index, and build then produces
    // the result from the builder.
    builder.correctErrors()
    return builder.build()
}
