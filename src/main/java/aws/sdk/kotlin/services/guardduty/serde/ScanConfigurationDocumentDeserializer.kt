/*
 * Reads one JSON object into a ScanConfiguration by matching each key against four field
 * descriptors and storing the decoded value on a builder. The three object-valued keys go to their
 * own document deserializers, which read from the same stream, and the builder is finished once
 * the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanConfigurationDocument(deserializer: Deserializer): ScanConfiguration {
    val builder = ScanConfiguration.Builder()
    // Each descriptor's index comes from being added to OBJ_DESCRIPTOR below, so a descriptor left
    // out there can never be matched.
    val INCREMENTALSCANDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalScanDetails"))
    val RECOVERYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recoveryPoint"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("role"))
    val TRIGGERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("triggerDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCREMENTALSCANDETAILS_DESCRIPTOR)
        field(RECOVERYPOINT_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(TRIGGERDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched by index, so their order in the JSON does not matter; a key that
            // appears twice is decoded twice and the later value wins.
            when (findNextFieldIndex()) {
                INCREMENTALSCANDETAILS_DESCRIPTOR.index -> builder.incrementalScanDetails = deserializeIncrementalScanDetailsDocument(deserializer)
                RECOVERYPOINT_DESCRIPTOR.index -> builder.recoveryPoint = deserializeScanConfigurationRecoveryPointDocument(deserializer)
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                TRIGGERDETAILS_DESCRIPTOR.index -> builder.triggerDetails = deserializeTriggerDetailsDocument(deserializer)
                // Null ends the object, while keys not listed above are skipped, so unknown fields
                // do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys never seen leave their builder properties unset, and correctErrors is applied before
    // build.
    return builder.correctErrors().build()
}
