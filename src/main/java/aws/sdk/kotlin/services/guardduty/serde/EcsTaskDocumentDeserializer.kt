/*
 * Reads one JSON object into an EcsTask with the same key-by-key loop used for the other document
 * deserializers. It maps containerUids to a list of strings, reads createdAt as epoch seconds, and
 * turns launchType into an EcsLaunchType. Unknown keys are skipped, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.EcsLaunchType
import aws.sdk.kotlin.services.guardduty.model.EcsTask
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
 * @return The deserialized [EcsTask].
 */
fun deserializeEcsTaskDocument(deserializer: Deserializer): EcsTask {
    val builder = EcsTask.Builder()
    val CONTAINERUIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerUids"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("launchType"))
    val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinitionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERUIDS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LAUNCHTYPE_DESCRIPTOR)
        field(TASKDEFINITIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each UID is read as a plain string in array order; a JSON null entry throws
                // instead of becoming an empty or missing element.
                CONTAINERUIDS_DESCRIPTOR.index -> builder.containerUids = deserializer.deserializeList(CONTAINERUIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'ContainerUids'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Unlike EcsTaskDetails, the "createdAt" key here fills builder.createdAt, and it
                // is still read as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // launchType is read as a string and converted through EcsLaunchType.fromValue,
                // whereas EcsTaskDetails keeps it as a raw string.
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = EcsLaunchType.fromValue(deserializeString())
                TASKDEFINITIONARN_DESCRIPTOR.index -> builder.taskDefinitionArn = deserializeString()
                // A null index means the object has ended, so the loop stops and the builder is
                // finalized.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
