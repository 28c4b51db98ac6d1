/*
 * Reads a JSON object into AccountLevelPermissions. Its only recognised key, "blockPublicAccess",
 * is parsed by deserializeBlockPublicAccessDocument on the same deserializer, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AccountLevelPermissions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAccountLevelPermissionsDocument(deserializer: Deserializer): AccountLevelPermissions {
    val builder = AccountLevelPermissions.Builder()
    val BLOCKPUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("blockPublicAccess"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKPUBLICACCESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested object is read in place, so the outer loop resumes at the next key
                // once it returns.
                BLOCKPUBLICACCESS_DESCRIPTOR.index -> builder.blockPublicAccess = deserializeBlockPublicAccessDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, the same as in the other readers here.
    return builder.correctErrors().build()
}
