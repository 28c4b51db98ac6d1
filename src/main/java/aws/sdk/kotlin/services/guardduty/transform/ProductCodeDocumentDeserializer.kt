/*
 * Reads a JSON object into a ProductCode by assigning its two string keys to builder properties
 * whose names differ from the keys.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.ProductCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProductCodeDocument(deserializer: Deserializer): ProductCode {
    val builder = ProductCode.Builder()
    // The key names and builder properties differ: productCodeId fills code, and productCodeType
    // fills productType. So {"productCodeId":"a","productCodeType":"b"} yields code a and
    // productType b.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productCodeId"))
    val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productCodeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(PRODUCTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                PRODUCTTYPE_DESCRIPTOR.index -> builder.productType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the input are never set on the builder before build runs.
    return builder.build()
}
