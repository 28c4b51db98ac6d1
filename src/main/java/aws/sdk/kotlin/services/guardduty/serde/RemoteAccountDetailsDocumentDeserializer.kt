/*
 * Reads a JSON object into a RemoteAccountDetails, taking accountId as a string and affiliated as
 * a boolean, then finalizes and builds the result.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.RemoteAccountDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRemoteAccountDetailsDocument(deserializer: Deserializer): RemoteAccountDetails {
    val builder = RemoteAccountDetails.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val AFFILIATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("affiliated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(AFFILIATED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For an object with accountId "a", affiliated true and one unrecognized key, the first
        // two keys set the builder, the unknown key's value is skipped, and the null index after
        // the last key ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                AFFILIATED_DESCRIPTOR.index -> builder.affiliated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop has consumed the whole object, so it sees the final builder state before
    // build.
    builder.correctErrors()
    return builder.build()
}
