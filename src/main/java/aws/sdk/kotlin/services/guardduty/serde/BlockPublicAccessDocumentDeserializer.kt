/*
 * Reads one JSON object of four boolean flags into a BlockPublicAccess. Each flag is matched by
 * name to its descriptor and decoded with deserializeBoolean into the builder. Then correctErrors
 * runs, and build returns the value.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.BlockPublicAccess
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBlockPublicAccessDocument(deserializer: Deserializer): BlockPublicAccess {
    val builder = BlockPublicAccess.Builder()
    // Each descriptor's index is set by its position in OBJ_DESCRIPTOR_0. That index is what ties
    // a JSON name such as blockPublicAcls to its branch in the when below.
    val BLOCKPUBLICACLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("blockPublicAcls"))
    val BLOCKPUBLICPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("blockPublicPolicy"))
    val IGNOREPUBLICACLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignorePublicAcls"))
    val RESTRICTPUBLICBUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("restrictPublicBuckets"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor {
        field(BLOCKPUBLICACLS_DESCRIPTOR)
        field(BLOCKPUBLICPOLICY_DESCRIPTOR)
        field(IGNOREPUBLICACLS_DESCRIPTOR)
        field(RESTRICTPUBLICBUCKETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            // If a flag does not appear in the input, its builder property is not assigned here.
            // If a flag appears more than once, the last value read wins.
            when (findNextFieldIndex()) {
                BLOCKPUBLICACLS_DESCRIPTOR.index -> builder.blockPublicAcls = deserializeBoolean()
                BLOCKPUBLICPOLICY_DESCRIPTOR.index -> builder.blockPublicPolicy = deserializeBoolean()
                IGNOREPUBLICACLS_DESCRIPTOR.index -> builder.ignorePublicAcls = deserializeBoolean()
                RESTRICTPUBLICBUCKETS_DESCRIPTOR.index -> builder.restrictPublicBuckets = deserializeBoolean()
                // A null index means the object has no more fields. Any name outside the four
                // flags is consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop has finished, so absent flags are still
    // unassigned when it runs.
    builder.correctErrors()
    return builder.build()
}
