/*
 * Writes a RecoveryPoint as a JSON object holding backupVaultName and a nested
 * continuousScanDetails object, using a descriptor that registers just those two keys.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.RecoveryPoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecoveryPointDocument(serializer: Serializer, input: RecoveryPoint) {
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backupVaultName"))
    val CONTINUOUSSCANDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continuousScanDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CONTINUOUSSCANDETAILS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so the object holds only the fields that are set;
        // a RecoveryPoint with only backupVaultName set yields an object with that single key.
        input.backupVaultName?.let { field(BACKUPVAULTNAME_DESCRIPTOR, it) }
        input.continuousScanDetails?.let { field(CONTINUOUSSCANDETAILS_DESCRIPTOR, it, ::serializeContinuousScanDetailsDocument) }
    }
}
