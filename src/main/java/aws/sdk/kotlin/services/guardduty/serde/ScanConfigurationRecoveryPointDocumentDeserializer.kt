/*
 * Reads one JSON object into a ScanConfigurationRecoveryPoint, taking a string vault name and a
 * nested continuous-scan object. Matching keys are stored on a builder, and the rest are skipped
 * until the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ScanConfigurationRecoveryPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanConfigurationRecoveryPointDocument(deserializer: Deserializer): ScanConfigurationRecoveryPoint {
    val builder = ScanConfigurationRecoveryPoint.Builder()
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backupVaultName"))
    val CONTINUOUSSCANDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continuousScanDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CONTINUOUSSCANDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // The nested object is read through the outer deserializer, so the inner call
                // consumes the whole value before the loop asks for the next key.
                CONTINUOUSSCANDETAILS_DESCRIPTOR.index -> builder.continuousScanDetails = deserializeScanConfigurationContinuousScanDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object runs no branch, so the result is built from an untouched builder.
    return builder.correctErrors().build()
}
