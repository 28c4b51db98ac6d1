/*
 * Reads a JSON object into an Account by copying the "account" and "uid" strings into the
 * builder's name and uid, and skips every other key. The descriptors are rebuilt on each call, and
 * the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Account
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAccountDocument(deserializer: Deserializer): Account {
    val builder = Account.Builder()
    // The JSON key "account" feeds builder.name, not a property named account.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("account"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(UID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                UID_DESCRIPTOR.index -> builder.uid = deserializeString()
                // A null index marks the end of the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
