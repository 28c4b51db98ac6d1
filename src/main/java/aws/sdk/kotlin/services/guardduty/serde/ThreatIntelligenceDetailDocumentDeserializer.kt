/*
 * Reads one JSON object into a ThreatIntelligenceDetail with the same descriptor-and-builder loop
 * as the other document readers. Two members are plain strings, and threatNames is read as a list
 * of strings. Members not described here are skipped, and the builder is finished with
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ThreatIntelligenceDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeThreatIntelligenceDetailDocument(): ThreatIntelligenceDetail {
    val builder = ThreatIntelligenceDetail.Builder()
    val THREATFILESHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("threatFileSha256"))
    val THREATLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("threatListName"))
    val THREATNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("threatNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THREATFILESHA256_DESCRIPTOR)
        field(THREATLISTNAME_DESCRIPTOR)
        field(THREATNAMES_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                THREATFILESHA256_DESCRIPTOR.index -> builder.threatFileSha256 = deserializeString()
                THREATLISTNAME_DESCRIPTOR.index -> builder.threatListName = deserializeString()
                // Each array element must be a string value: for ["a", null] the second element
                // fails nextHasValue, and the read throws instead of storing a list with a gap. An
                // empty array gives an empty list.
                THREATNAMES_DESCRIPTOR.index -> builder.threatNames = deserializeList(THREATNAMES_DESCRIPTOR) {
                val col0 = mutableListOf<String>()
                while(hasNextElement()) {
                    val el0 = if (nextHasValue()) {
                        deserializeString()
                    }else {
                        throw DeserializationException("Invalid server response, missing required field from 'ThreatNames'.")
                    }
                    col0.add(el0)
                }
                col0
            }
                // Null from findNextFieldIndex means the object has no more members. Other
                // unmatched indexes are consumed by skipValue so that later members still line up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the struct is fully read, so it sees every member that was present.
    builder.correctErrors()
    return builder.build()
}
