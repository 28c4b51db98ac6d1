/*
 * Reads one JSON object into a Signal, routing each key by its descriptor index to a builder
 * property. Scalars map directly, and every timestamp is read as epoch seconds. The enum field
 * goes through SignalType.fromValue. Three keys hold arrays of strings and one holds an array of
 * nested objects, each parsed by deserializeIndicatorDocument. A null element in any of these
 * arrays throws a DeserializationException, which fails the whole Signal. Unknown keys are
 * skipped, then correctErrors and build run on the builder.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Indicator
import aws.sdk.kotlin.services.guardduty.model.Signal
import aws.sdk.kotlin.services.guardduty.model.SignalType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSignalDocument(deserializer: Deserializer): Signal {
    val builder = Signal.Builder()
    val ACTORIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actorIds"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENDPOINTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpointIds"))
    val FIRSTSEENAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("firstSeenAt"))
    val LASTSEENAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastSeenAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCEUIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceUids"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("severity"))
    val SIGNALINDICATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalIndicators"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uid"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The when-branches below compare against each descriptor's index, so any descriptor
    // dispatched on there must also be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ACTORIDS_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDPOINTIDS_DESCRIPTOR)
        field(FIRSTSEENAT_DESCRIPTOR)
        field(LASTSEENAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEUIDS_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(SIGNALINDICATORS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The array is read through the outer deserializer while the struct is still open,
                // and the lambda's last expression becomes the property value. An empty array
                // therefore yields an empty list rather than leaving the property unset.
                ACTORIDS_DESCRIPTOR.index -> builder.actorIds = deserializer.deserializeList(ACTORIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // An element that is JSON null throws instead of being dropped, so for
                        // example ["a", null] aborts the whole Signal and not just this list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ActorIds'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // Like the other three timestamps here, this value counts seconds from the Unix
                // epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Built the same way as actorIds, with the same rule that a null element throws.
                ENDPOINTIDS_DESCRIPTOR.index -> builder.endpointIds = deserializer.deserializeList(ENDPOINTIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'EndpointIds'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                FIRSTSEENAT_DESCRIPTOR.index -> builder.firstSeenAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSEENAT_DESCRIPTOR.index -> builder.lastSeenAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Built the same way as actorIds; the exception names ResourceUids, so a failure
                // can be traced to this list.
                RESOURCEUIDS_DESCRIPTOR.index -> builder.resourceUids = deserializer.deserializeList(RESOURCEUIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ResourceUids'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeDouble()
                // Each element is a nested object rather than a string, but the same null-element
                // rule applies.
                SIGNALINDICATORS_DESCRIPTOR.index -> builder.signalIndicators = deserializer.deserializeList(SIGNALINDICATORS_DESCRIPTOR) {
                    val col0 = mutableListOf<Indicator>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Reuses the same deserializer, which consumes the whole nested object
                            // before hasNextElement checks for the next element.
                            deserializeIndicatorDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SignalIndicators'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The value is read as a plain string and only then converted, so the reader
                // itself does not check it against the allowed values.
                TYPE_DESCRIPTOR.index -> builder.type = SignalType.fromValue(deserializeString())
                UID_DESCRIPTOR.index -> builder.uid = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Ends the loop once the object has no more keys. Unmatched indices go to
                // skipValue, so a newer key in the response is ignored rather than failing the
                // parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called once after the loop, when every key in the object has been either assigned or
    // skipped.
    builder.correctErrors()
    return builder.build()
}
