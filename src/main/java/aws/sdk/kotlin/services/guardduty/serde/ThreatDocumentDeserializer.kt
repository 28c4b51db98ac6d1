/*
 * Reads one JSON object into a Threat by matching each member name to a field descriptor, storing
 * the value on a builder, and building once the object ends. The two list members are read element
 * by element through the item-details and item-path document readers. A null element in either
 * list stops the whole read with DeserializationException. Unknown members are skipped rather than
 * rejected.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ItemDetails
import aws.sdk.kotlin.services.guardduty.model.ItemPath
import aws.sdk.kotlin.services.guardduty.model.Threat
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The when branches compare against each descriptor's index, so any descriptor used in a branch
 * must also be registered in OBJ_DESCRIPTOR with field().
 */
internal fun Deserializer.deserializeThreatDocument(): Threat {
    val builder = Threat.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val HASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hash"))
    val ITEMDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("itemDetails"))
    val ITEMPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("itemPaths"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(HASH_DESCRIPTOR)
        field(ITEMDETAILS_DESCRIPTOR)
        field(ITEMPATHS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. For example, for {"count": 3,
        // "extra": true}, the first pass sets count to 3, the second skips "extra" through
        // skipValue, and the third gets null and breaks.
        loop@while(true) {
            when(findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                HASH_DESCRIPTOR.index -> builder.hash = deserializeString()
                ITEMDETAILS_DESCRIPTOR.index -> builder.itemDetails = deserializeList(ITEMDETAILS_DESCRIPTOR) {
                val col0 = mutableListOf<ItemDetails>()
                while(hasNextElement()) {
                    // An element written as JSON null, as in [{...}, null], takes the else branch
                    // and throws, so the partly filled list is dropped. An empty array yields an
                    // empty list rather than leaving itemDetails unset.
                    val el0 = if (nextHasValue()) {
                        deserializeItemDetailsDocument()
                    }else {
                        throw DeserializationException("Invalid server response, missing required field from 'ItemDetails'.")
                    }
                    col0.add(el0)
                }
                col0
            }
                // Same element rule as itemDetails, with each element read through
                // deserializeItemPathDocument.
                ITEMPATHS_DESCRIPTOR.index -> builder.itemPaths = deserializeList(ITEMPATHS_DESCRIPTOR) {
                val col0 = mutableListOf<ItemPath>()
                while(hasNextElement()) {
                    val el0 = if (nextHasValue()) {
                        deserializeItemPathDocument()
                    }else {
                        throw DeserializationException("Invalid server response, missing required field from 'ItemPaths'.")
                    }
                    col0.add(el0)
                }
                col0
            }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                // Null marks the end of the object's members. Any index not matched above, such as
                // an unmodelled member, goes to skipValue, so the reader is left at the next
                // member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been consumed, and always before build.
    builder.correctErrors()
    return builder.build()
}
