/*
 * Writes a DataSourceConfigurations object with up to three nested objects: kubernetes,
 * malwareProtection and s3Logs. Each non-null property is handed to its own document serializer,
 * which writes the nested object's fields. A null property is left out of the output.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSourceConfigurations
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataSourceConfigurationsDocument(serializer: Serializer, input: DataSourceConfigurations) {
    val KUBERNETES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetes"))
    val MALWAREPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("malwareProtection"))
    val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Logs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KUBERNETES_DESCRIPTOR)
        field(MALWAREPROTECTION_DESCRIPTOR)
        field(S3LOGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field overload that takes a function reference hands the nested struct's body to
        // that serializer, so changes to a nested shape belong in those functions.
        input.kubernetes?.let { field(KUBERNETES_DESCRIPTOR, it, ::serializeKubernetesConfigurationDocument) }
        input.malwareProtection?.let { field(MALWAREPROTECTION_DESCRIPTOR, it, ::serializeMalwareProtectionConfigurationDocument) }
        input.s3Logs?.let { field(S3LOGS_DESCRIPTOR, it, ::serializeS3LogsConfigurationDocument) }
    }
}
