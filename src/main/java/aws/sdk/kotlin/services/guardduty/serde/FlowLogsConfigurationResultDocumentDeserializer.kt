/*
 * Builds a FlowLogsConfigurationResult from the object at the deserializer's current position,
 * reading the status key as a DataSourceStatus and skipping anything else.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSourceStatus
import aws.sdk.kotlin.services.guardduty.model.FlowLogsConfigurationResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowLogsConfigurationResultDocument(deserializer: Deserializer): FlowLogsConfigurationResult {
    val builder = FlowLogsConfigurationResult.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null. If the object has no status key,
        // the builder's status stays untouched until correctErrors runs.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue receives the raw string, so DataSourceStatus decides how unknown
                // values are mapped.
                STATUS_DESCRIPTOR.index -> builder.status = DataSourceStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
