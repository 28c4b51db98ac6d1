/*
 * Turns a JSON object into a ScanResultThreat by reading five named fields into a builder and
 * skipping keys outside the descriptor. The itemDetails list has its elements handed one by one to
 * deserializeItemDetailsDocument. correctErrors runs on the builder after the field loop and
 * before build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.DetectionSource
import aws.sdk.kotlin.services.guardduty.model.ItemDetails
import aws.sdk.kotlin.services.guardduty.model.ScanResultThreat
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScanResultThreatDocument(deserializer: Deserializer): ScanResultThreat {
    val builder = ScanResultThreat.Builder()
    // count is read as a Long.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val HASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hash"))
    val ITEMDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("itemDetails"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(HASH_DESCRIPTOR)
        field(ITEMDETAILS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                HASH_DESCRIPTOR.index -> builder.hash = deserializeString()
                // The nested list reader is opened on the outer deserializer, and each element is
                // read with that same deserializer, so element parsing consumes the input tokens
                // in sequence.
                ITEMDETAILS_DESCRIPTOR.index -> builder.itemDetails =
                    deserializer.deserializeList(ITEMDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<ItemDetails>()
                        while (hasNextElement()) {
                            // A null element inside itemDetails aborts the whole parse with
                            // DeserializationException rather than being dropped or stored as
                            // null; an empty list yields an empty, non-null list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ItemDetails'.")
                            }
                            val el0 = deserializeItemDetailsDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The source string goes through DetectionSource.fromValue; if a key appears
                // twice, the later assignment overwrites the earlier one.
                SOURCE_DESCRIPTOR.index -> builder.source = DetectionSource.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
