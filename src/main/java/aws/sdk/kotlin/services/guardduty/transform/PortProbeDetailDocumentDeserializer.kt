/*
 * Reads a JSON object into a PortProbeDetail made of three nested objects. Each nested object is
 * passed to its own reader function with the same deserializer, so the nested read continues from
 * the current position. Keys are matched by index against the descriptors registered in the object
 * descriptor. Unknown keys are skipped, and a missing key leaves its builder property unassigned.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.PortProbeDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePortProbeDetailDocument(deserializer: Deserializer): PortProbeDetail {
    val builder = PortProbeDetail.Builder()
    val LOCALIPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localIpDetails"))
    val LOCALPORTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localPortDetails"))
    val REMOTEIPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("remoteIpDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCALIPDETAILS_DESCRIPTOR)
        field(LOCALPORTDETAILS_DESCRIPTOR)
        field(REMOTEIPDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader is called only when its key appears. If a key repeats, the
                // later object overwrites the earlier one on the builder.
                LOCALIPDETAILS_DESCRIPTOR.index -> builder.localIpDetails = deserializeLocalIpDetailsDocument(deserializer)
                LOCALPORTDETAILS_DESCRIPTOR.index -> builder.localPortDetails = deserializeLocalPortDetailsDocument(deserializer)
                REMOTEIPDETAILS_DESCRIPTOR.index -> builder.remoteIpDetails = deserializeRemoteIpDetailsDocument(deserializer)
                // The loop ends only when no further key is found.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
