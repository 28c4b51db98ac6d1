/*
 * Reads one JSON object into a KubernetesWorkloadDetails by filling a fresh builder field by
 * field. The struct loop below looks up each key's descriptor index and dispatches on it. Scalar
 * fields are read in place, while the "containers" and "volumes" arrays hand each element to
 * deserializeContainerDocument and deserializeVolumeDocument. Keys with no descriptor are skipped.
 * Once the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Container
import aws.sdk.kotlin.services.guardduty.model.KubernetesWorkloadDetails
import aws.sdk.kotlin.services.guardduty.model.Volume
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKubernetesWorkloadDetailsDocument(deserializer: Deserializer): KubernetesWorkloadDetails {
    val builder = KubernetesWorkloadDetails.Builder()
    // Each descriptor ties a JSON key to a serial kind; the `when` below matches on the index each
    // one gets once it is registered in OBJ_DESCRIPTOR.
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val HOSTIPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hostIPC"))
    val HOSTNETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hostNetwork"))
    val HOSTPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hostPID"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val SERVICEACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceAccountName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uid"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERS_DESCRIPTOR)
        field(HOSTIPC_DESCRIPTOR)
        field(HOSTNETWORK_DESCRIPTOR)
        field(HOSTPID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(SERVICEACCOUNTNAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UID_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }

    // Fields are taken in whatever order the input lists them, so a repeated key simply overwrites
    // the builder value set earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each array element is read as a nested Container object by the shared container
                // deserializer.
                CONTAINERS_DESCRIPTOR.index -> builder.containers =
                    deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                        val col0 = mutableListOf<Container>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than dropped, so [{...}, null]
                            // throws at the second entry and no partial list is kept.
                            val el0 = if (nextHasValue()) { deserializeContainerDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Containers'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // The three host flags are plain booleans; a key absent from the input leaves its
                // builder property untouched.
                HOSTIPC_DESCRIPTOR.index -> builder.hostIpc = deserializeBoolean()
                HOSTNETWORK_DESCRIPTOR.index -> builder.hostNetwork = deserializeBoolean()
                HOSTPID_DESCRIPTOR.index -> builder.hostPid = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                SERVICEACCOUNTNAME_DESCRIPTOR.index -> builder.serviceAccountName = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                UID_DESCRIPTOR.index -> builder.uid = deserializeString()
                // Volumes follow the same rule as containers: each element goes to
                // deserializeVolumeDocument, and any null element aborts the whole read.
                VOLUMES_DESCRIPTOR.index -> builder.volumes =
                    deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                        val col0 = mutableListOf<Volume>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeVolumeDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Volumes'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields and ends the loop; any other
                // unmatched index is a key outside the descriptor set, and its value is skipped so
                // the loop can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field is read and before build, so whatever it changes is in
    // place when the object is made.
    builder.correctErrors()
    return builder.build()
}
