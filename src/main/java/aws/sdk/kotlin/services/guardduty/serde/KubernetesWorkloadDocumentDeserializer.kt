/*
 * Reads one JSON object into a KubernetesWorkload through its builder. It uses the same
 * descriptor-and-index loop as the other workload reader, covering a string list, an enum and a
 * plain string. Unknown keys are skipped, and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.KubernetesResourcesTypes
import aws.sdk.kotlin.services.guardduty.model.KubernetesWorkload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKubernetesWorkloadDocument(deserializer: Deserializer): KubernetesWorkload {
    val builder = KubernetesWorkload.Builder()
    val CONTAINERUIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerUids"))
    // The JSON key "type" fills the builder's kubernetesResourcesTypes property, so the descriptor
    // name and the key differ on purpose.
    val KUBERNETESRESOURCESTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERUIDS_DESCRIPTOR)
        field(KUBERNETESRESOURCESTYPES_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each array entry must be a non-null string. For example, ["a", null] throws at
                // the second entry instead of storing a shorter list.
                CONTAINERUIDS_DESCRIPTOR.index -> builder.containerUids =
                    deserializer.deserializeList(CONTAINERUIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ContainerUids'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // The enum arrives as a JSON string and is turned into a KubernetesResourcesTypes
                // value by fromValue.
                KUBERNETESRESOURCESTYPES_DESCRIPTOR.index -> builder.kubernetesResourcesTypes = KubernetesResourcesTypes.fromValue(deserializeString())
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                // A null index ends the object. Keys without a descriptor have their values
                // skipped, so extra fields do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Correction runs only after the whole object has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
