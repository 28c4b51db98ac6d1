/*
 * Reads one JSON object into a Member through its builder. All eight keys are read as plain
 * strings, timestamps included, and copied onto the builder without parsing. Keys with no
 * descriptor are skipped. Reading ends when findNextFieldIndex returns null, and the builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Member
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMemberDocument(deserializer: Deserializer): Member {
    val builder = Member.Builder()
    val fdAccountId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val fdAdministratorId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("administratorId"))
    val fdDetectorId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val fdEmail = SdkFieldDescriptor(SerialKind.String, JsonSerialName("email"))
    val fdInvitedAt = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invitedAt"))
    val fdMasterId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterId"))
    val fdRelationshipStatus = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationshipStatus"))
    val fdUpdatedAt = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedAt"))

    // The descriptor maps each of the eight keys to an index that the when branches below compare
    // against.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(fdAccountId)
        field(fdAdministratorId)
        field(fdDetectorId)
        field(fdEmail)
        field(fdInvitedAt)
        field(fdMasterId)
        field(fdRelationshipStatus)
        field(fdUpdatedAt)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each assignment overwrites the builder property. If a key repeats, the last
                // value wins, and a key that never appears leaves its property unset.
                fdAccountId.index -> builder.accountId = deserializeString()
                fdAdministratorId.index -> builder.administratorId = deserializeString()
                fdDetectorId.index -> builder.detectorId = deserializeString()
                fdEmail.index -> builder.email = deserializeString()
                // The timestamp stays in its wire form as a string, and the same holds for
                // updatedAt below.
                fdInvitedAt.index -> builder.invitedAt = deserializeString()
                fdMasterId.index -> builder.masterId = deserializeString()
                fdRelationshipStatus.index -> builder.relationshipStatus = deserializeString()
                fdUpdatedAt.index -> builder.updatedAt = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This is called only after the loop ends, so it works on the builder's complete state.
    builder.correctErrors()
    return builder.build()
}
