/*
 * Reads a JSON object into a UsageTopAccountResult, setting accountId from a string and total from
 * a nested object that deserializeTotalDocument decodes on the same deserializer; keys other than
 * these two are skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UsageTopAccountResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsageTopAccountResultDocument(deserializer: Deserializer): UsageTopAccountResult {
    val builder = UsageTopAccountResult.Builder()
        val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
        val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("total"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor {
            field(ACCOUNTID_DESCRIPTOR)
            field(TOTAL_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> {
                    builder.accountId = deserializeString()
                }
                TOTAL_DESCRIPTOR.index -> {
                    // The nested object is decoded in place, so the struct loop picks up with the
                    // key that follows total.
                    builder.total = deserializeTotalDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This is called after the loop, so it works on whatever fields were found, including none at
    // all for an empty object.
    builder.correctErrors()
    return builder.build()
}
