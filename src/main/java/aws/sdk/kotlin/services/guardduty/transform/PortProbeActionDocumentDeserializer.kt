/*
 * Reads a JSON object into a PortProbeAction, which holds a boolean blocked flag and a list of
 * detail objects. Each list element is read by deserializePortProbeDetailDocument. The struct loop
 * dispatches on the field index found for each key. The list is rebuilt from scratch each time its
 * key appears, so a later occurrence replaces the earlier value on the builder.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.PortProbeAction
import aws.sdk.kotlin.services.guardduty.model.PortProbeDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePortProbeActionDocument(deserializer: Deserializer): PortProbeAction {
    val builder = PortProbeAction.Builder()
    val BLOCKED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("blocked"))
    val PORTPROBEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("portProbeDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKED_DESCRIPTOR)
        field(PORTPROBEDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BLOCKED_DESCRIPTOR.index -> builder.blocked = deserializeBoolean()
                PORTPROBEDETAILS_DESCRIPTOR.index -> builder.portProbeDetails =
                    deserializer.deserializeList(PORTPROBEDETAILS_DESCRIPTOR) {
                        // Elements are read in order. For input [{...}, null, {...}] the null is
                        // read and dropped by continue, which gives a two-element list rather than
                        // one that holds null.
                        val col0 = mutableListOf<PortProbeDetail>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) { deserializePortProbeDetailDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Keys outside the two descriptors are skipped. When no keys remain, the builder
                // is built, and properties whose keys were absent are left unassigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
