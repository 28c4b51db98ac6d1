/*
 * Reads a JSON object into a ContentPolicyFilter whose three fields are enums carried as strings.
 * Each known key's string is read with deserializeString and converted through the matching enum
 * type's fromValue before it is stored on the builder. Unknown keys are skipped, and the end of
 * the object leads to correctErrors and build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ConfidenceLevel
import aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilter
import aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterAction
import aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContentPolicyFilterDocument(deserializer: Deserializer): ContentPolicyFilter {
    val builder = ContentPolicyFilter.Builder()
    // The descriptors are declared as SerialKind.Enum, yet the values below are read as plain
    // strings, so the conversion to enum types happens only in the fromValue calls.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("confidence"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(CONFIDENCE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = ContentPolicyFilterAction.fromValue(deserializeString())
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = ConfidenceLevel.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ContentPolicyFilterType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
