/*
 * Reads a JSON object into a RecoveryPointDetails by mapping each known key to a builder property
 * and skipping every other key. The three field descriptors are registered in one object
 * descriptor, and the read loop matches against their indices. The nested continuousScanDetails
 * object is handed to its own document reader. The builder is finalized only after the whole
 * object has been consumed.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.RecoveryPointDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecoveryPointDetailsDocument(deserializer: Deserializer): RecoveryPointDetails {
    val builder = RecoveryPointDetails.Builder()
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backupVaultName"))
    val CONTINUOUSSCANDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continuousScanDetails"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recoveryPointArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CONTINUOUSSCANDETAILS_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order or be absent; a null index marks the end of the object, and
        // an unregistered key has its value skipped so reading stays aligned on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                CONTINUOUSSCANDETAILS_DESCRIPTOR.index -> builder.continuousScanDetails = deserializeScanConfigurationContinuousScanDetailsDocument(deserializer)
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read, so it sees the builder's final state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
