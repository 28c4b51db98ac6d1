/*
 * Reads one JSON object into a User by matching each key against five field descriptors and
 * copying its value into a User.Builder. The nested account object is handed to
 * deserializeAccountDocument on the same deserializer, and the four string keys are read directly.
 * The builder is finished only after the loop reaches the end of the object.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.User
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUserDocument(deserializer: Deserializer): User {
    val builder = User.Builder()
    // Struct kind marks account as a nested object rather than a scalar, which is why its branch
    // below delegates instead of calling deserializeString.
    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("account"))
    val CREDENTIALUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialUid"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNT_DESCRIPTOR)
        field(CREDENTIALUID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UID_DESCRIPTOR)
    }
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key absent
    // from the input leaves its builder property untouched by this loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNT_DESCRIPTOR.index -> builder.account = deserializeAccountDocument(deserializer)
                CREDENTIALUID_DESCRIPTOR.index -> builder.credentialUid = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                UID_DESCRIPTOR.index -> builder.uid = deserializeString()
                // findNextFieldIndex yields null at the end of the object. Keys not registered in
                // OBJ_DESCRIPTOR fall to the else branch, where skipValue consumes their value so
                // the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
