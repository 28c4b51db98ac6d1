/*
 * Reads a JSON object into a ResourceDetails, taking only the string under "instanceArn" and
 * skipping every other key, before correctErrors and build finish the builder.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDetailsDocument(deserializer: Deserializer): ResourceDetails {
    val INSTANCEARN_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceArn"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(INSTANCEARN_DESCR)
    }
    val builder = ResourceDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@while (true) {
            // For {"instanceArn": "a", "other": 2} the loop stores "a", skips "other", then gets
            // null and exits; an empty object leaves instanceArn unset.
            when (findNextFieldIndex()) {
                INSTANCEARN_DESCR.index -> builder.instanceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
