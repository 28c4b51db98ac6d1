/*
 * Reads a JSON object into a UsageDataSourceResult by matching its keys against two field
 * descriptors and filling a builder, then builds the result. The nested total object is handed to
 * deserializeTotalDocument using the same deserializer.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DataSource
import aws.sdk.kotlin.services.guardduty.model.UsageDataSourceResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsageDataSourceResultDocument(deserializer: Deserializer): UsageDataSourceResult {
    val builder = UsageDataSourceResult.Builder()
    val DATASOURCE_DESCR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataSource"))
    val TOTAL_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCR)
        field(TOTAL_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next recognised key, or null once the object
        // ends, which breaks the loop. Values under unrecognised keys are skipped so the reader
        // stays aligned with the stream.
        while(true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped to a DataSource through fromValue.
                DATASOURCE_DESCR.index -> builder.dataSource = DataSource.fromValue(deserializeString())
                TOTAL_DESCR.index -> builder.total = deserializeTotalDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
