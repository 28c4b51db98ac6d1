/*
 * Reads a JSON object into a RemotePortDetails by matching the keys "port" and "portName" against
 * field descriptors and storing each value on a builder. Any other key is skipped, and
 * correctErrors then build finish the result.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.RemotePortDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRemotePortDetailsDocument(deserializer: Deserializer): RemotePortDetails {
    val PORT_DESCR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PORTNAME_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portName"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(PORT_DESCR)
        field(PORTNAME_DESCR)
    }
    val builder = RemotePortDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@while (true) {
            // findNextFieldIndex yields the matching descriptor's index, or null at the end of the
            // object; for {"port": 443, "x": 1} port becomes 443 and "x" is skipped.
            when (findNextFieldIndex()) {
                PORT_DESCR.index -> builder.port = deserializeInt()
                PORTNAME_DESCR.index -> builder.portName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
