/*
 * Builds a CoverageEc2InstanceDetails from a JSON object, reading the string members directly,
 * converting managementType through ManagementType.fromValue and handing the nested agentDetails
 * object to deserializeAgentDetailsDocument. Members are visited in input order. Each recognised
 * member sets one builder property, and a repeated member overwrites the earlier value.
 * Unrecognised members are skipped, and the builder is corrected and built once no members remain.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.CoverageEc2InstanceDetails
import aws.sdk.kotlin.services.guardduty.model.ManagementType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AGENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentDetails"))
private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceId"))
private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
/**
 * managementType is declared with the Enum kind, yet it is read from the input as a plain string
 * and converted afterwards.
 */
private val MANAGEMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managementType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTDETAILS_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(INSTANCEID_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(MANAGEMENTTYPE_DESCRIPTOR)
}

internal fun deserializeCoverageEc2InstanceDetailsDocument(deserializer: Deserializer): CoverageEc2InstanceDetails {
    val builder = CoverageEc2InstanceDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested call reads the whole
                // agentDetails object before the loop asks for the next field index.
                AGENTDETAILS_DESCRIPTOR.index -> builder.agentDetails = deserializeAgentDetailsDocument(deserializer)
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // The raw string is turned into a ManagementType by fromValue, so that function
                // decides how an unlisted value is represented, not this loop.
                MANAGEMENTTYPE_DESCRIPTOR.index -> builder.managementType = ManagementType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
