/*
 * Reads one JSON object describing an ECS task into an EcsTaskDetails by pulling keys one at a
 * time and routing each to the matching builder property. Scalar fields are read directly, and
 * timestamps are read as epoch seconds. The containers, tags and volumes arrays are each handed
 * element by element to their own document deserializers, which share this deserializer's read
 * position. After the object ends, the builder's correctErrors runs before build produces the
 * result.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Container
import aws.sdk.kotlin.services.guardduty.model.EcsTaskDetails
import aws.sdk.kotlin.services.guardduty.model.Tag
import aws.sdk.kotlin.services.guardduty.model.Volume
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * @param deserializer [Deserializer] for use during deserialization of the document
 * @return The deserialized [EcsTaskDetails].
 */
fun deserializeEcsTaskDetailsDocument(deserializer: Deserializer): EcsTaskDetails {
    // Only keys that appear in the JSON are set on the builder; any absent key leaves its property
    // unset.
    val builder = EcsTaskDetails.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val DEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("definitionArn"))
    val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("group"))
    val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchType"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // The JSON key "createdAt" is stored in builder.taskCreatedAt, so the wire name and the
    // property name differ here.
    val TASKCREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    // The when below compares against each descriptor's index, so a field descriptor that is not
    // registered here cannot be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTAINERS_DESCRIPTOR)
        field(DEFINITIONARN_DESCRIPTOR)
        field(GROUP_DESCRIPTOR)
        field(LAUNCHTYPE_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STARTEDBY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TASKCREATEDAT_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, or null when the object
            // closes; keys not in OBJ_DESCRIPTOR reach the else branch and their values are
            // skipped, so extra fields from the server do not fail parsing.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Each element is parsed by deserializeContainerDocument from the same stream, and
                // elements are appended in array order; a JSON null element throws rather than
                // being dropped, so [{...}, null] fails on the second entry.
                CONTAINERS_DESCRIPTOR.index -> builder.containers = deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Container>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeContainerDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Containers'.")
                        col0.add(el0)
                    }
                    col0
                }
                DEFINITIONARN_DESCRIPTOR.index -> builder.definitionArn = deserializeString()
                GROUP_DESCRIPTOR.index -> builder.group = deserializeString()
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = deserializeString()
                // The value is read as a count of seconds since the Unix epoch, so 12.5 means
                // twelve and a half seconds after it.
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                // Parsed the same way as containers: each tag comes from deserializeTagDocument,
                // and a null entry aborts with a DeserializationException.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                TASKCREATEDAT_DESCRIPTOR.index -> builder.taskCreatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Parsed the same way as containers: each entry comes from
                // deserializeVolumeDocument, and a null entry aborts with a
                // DeserializationException.
                VOLUMES_DESCRIPTOR.index -> builder.volumes = deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                    val col0 = mutableListOf<Volume>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeVolumeDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Volumes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Leaving the loop here is the only normal exit; every other branch consumes one
                // value and continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every field has been read, and build is called only after
    // it returns.
    builder.correctErrors()
    return builder.build()
}
