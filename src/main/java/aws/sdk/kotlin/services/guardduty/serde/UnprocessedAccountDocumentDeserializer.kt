/*
 * Reads an UnprocessedAccount from a JSON document. It declares descriptors for the two string
 * fields, accountId and result, and walks the object's fields with the deserializer, copying each
 * known field into a builder. It then calls correctErrors on the builder and builds the model.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UnprocessedAccount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUnprocessedAccountDocument(deserializer: Deserializer): UnprocessedAccount {
    val builder = UnprocessedAccount.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("result"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns a known field's descriptor index, or null once the object
            // ends; null is the only exit from the loop. A key that matches neither descriptor has
            // its value skipped, and reading goes on with the next field.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after every field has been read and before build, so it sees exactly what the
    // document set.
    builder.correctErrors()
    return builder.build()
}
