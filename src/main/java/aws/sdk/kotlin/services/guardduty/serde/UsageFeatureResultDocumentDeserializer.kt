/*
 * Reads a JSON object into a UsageFeatureResult. It maps the feature key through
 * UsageFeature.fromValue and reads the nested total key through deserializeTotalDocument.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UsageFeature
import aws.sdk.kotlin.services.guardduty.model.UsageFeatureResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsageFeatureResultDocument(deserializer: Deserializer): UsageFeatureResult {
    val builder = UsageFeatureResult.Builder()
    val FEATURE_DESCR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("feature"))
    val TOTAL_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FEATURE_DESCR)
        field(TOTAL_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Any key other than
        // feature or total is skipped, so extra members do not stop the read.
        while(true) {
            when (findNextFieldIndex()) {
                FEATURE_DESCR.index -> builder.feature = UsageFeature.fromValue(deserializeString())
                TOTAL_DESCR.index -> builder.total = deserializeTotalDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder when correctErrors and build run.
    return builder.correctErrors().build()
}
