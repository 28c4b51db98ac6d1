/*
 * Reads a CoverageEcsClusterDetails from a JSON object. It takes clusterName as a string and
 * passes the containerInstanceDetails and fargateDetails objects to their own document
 * deserializers, which read from the same deserializer. The loop ends when no field index remains,
 * and the builder is then corrected and built. Members absent from the input are never assigned,
 * so their builder properties keep their initial values.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CoverageEcsClusterDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
/**
 * Both nested members use the Struct kind, so their values are objects read by separate functions
 * rather than by a primitive deserialize call.
 */
private val CONTAINERINSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerInstanceDetails"))
private val FARGATEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fargateDetails"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERNAME_DESCRIPTOR)
    field(CONTAINERINSTANCEDETAILS_DESCRIPTOR)
    field(FARGATEDETAILS_DESCRIPTOR)
}

internal fun deserializeCoverageEcsClusterDetailsDocument(deserializer: Deserializer): CoverageEcsClusterDetails {
    val builder = CoverageEcsClusterDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                // The nested function opens its own struct on the same input and consumes the
                // whole object, which leaves the outer loop positioned at the next member.
                CONTAINERINSTANCEDETAILS_DESCRIPTOR.index -> builder.containerInstanceDetails = deserializeContainerInstanceDetailsDocument(deserializer)
                FARGATEDETAILS_DESCRIPTOR.index -> builder.fargateDetails = deserializeFargateDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
