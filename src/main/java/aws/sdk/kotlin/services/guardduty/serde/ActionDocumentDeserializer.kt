/*
 * Reads one JSON object into an Action by matching each known key to a builder property. Ten field
 * descriptors are registered on one object descriptor. The struct loop asks for the index of each
 * next key and sends the string field to deserializeString. It hands each nested object to its own
 * document reader on the same deserializer. Keys outside the descriptor are skipped, and once no
 * field remains the builder is finalized.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Action
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be at the start of an Action object, and that object has been read through
 * when this returns. The descriptors are rebuilt on every call, so nothing carries over between
 * calls.
 */
internal fun deserializeActionDocument(deserializer: Deserializer): Action {
    val builder = Action.Builder()
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionType"))
    val AWSAPICALLACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsApiCallAction"))
    val DNSREQUESTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dnsRequestAction"))
    val KUBERNETESAPICALLACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetesApiCallAction"))
    val KUBERNETESPERMISSIONCHECKEDDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetesPermissionCheckedDetails"))
    val KUBERNETESROLEBINDINGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetesRoleBindingDetails"))
    val KUBERNETESROLEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetesRoleDetails"))
    val NETWORKCONNECTIONACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConnectionAction"))
    val PORTPROBEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portProbeAction"))
    val RDSLOGINATTEMPTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsLoginAttemptAction"))
    // Only keys registered here can return a matching index below; an input key that is not
    // listed, such as "actionDetails", falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPE_DESCRIPTOR)
        field(AWSAPICALLACTION_DESCRIPTOR)
        field(DNSREQUESTACTION_DESCRIPTOR)
        field(KUBERNETESAPICALLACTION_DESCRIPTOR)
        field(KUBERNETESPERMISSIONCHECKEDDETAILS_DESCRIPTOR)
        field(KUBERNETESROLEBINDINGDETAILS_DESCRIPTOR)
        field(KUBERNETESROLEDETAILS_DESCRIPTOR)
        field(NETWORKCONNECTIONACTION_DESCRIPTOR)
        field(PORTPROBEACTION_DESCRIPTOR)
        field(RDSLOGINATTEMPTACTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are matched by key, not by position, so they may arrive in any order; if a
            // key appears twice, the builder keeps the later value.
            when (findNextFieldIndex()) {
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = deserializeString()
                // Nested readers share this deserializer and read the object at the current
                // position, so each must consume that object fully before the loop asks for the
                // next key.
                AWSAPICALLACTION_DESCRIPTOR.index -> builder.awsApiCallAction = deserializeAwsApiCallActionDocument(deserializer)
                DNSREQUESTACTION_DESCRIPTOR.index -> builder.dnsRequestAction = deserializeDnsRequestActionDocument(deserializer)
                KUBERNETESAPICALLACTION_DESCRIPTOR.index -> builder.kubernetesApiCallAction = deserializeKubernetesApiCallActionDocument(deserializer)
                KUBERNETESPERMISSIONCHECKEDDETAILS_DESCRIPTOR.index -> builder.kubernetesPermissionCheckedDetails = deserializeKubernetesPermissionCheckedDetailsDocument(deserializer)
                KUBERNETESROLEBINDINGDETAILS_DESCRIPTOR.index -> builder.kubernetesRoleBindingDetails = deserializeKubernetesRoleBindingDetailsDocument(deserializer)
                KUBERNETESROLEDETAILS_DESCRIPTOR.index -> builder.kubernetesRoleDetails = deserializeKubernetesRoleDetailsDocument(deserializer)
                NETWORKCONNECTIONACTION_DESCRIPTOR.index -> builder.networkConnectionAction = deserializeNetworkConnectionActionDocument(deserializer)
                PORTPROBEACTION_DESCRIPTOR.index -> builder.portProbeAction = deserializePortProbeActionDocument(deserializer)
                RDSLOGINATTEMPTACTION_DESCRIPTOR.index -> builder.rdsLoginAttemptAction = deserializeRdsLoginAttemptActionDocument(deserializer)
                // A null index means the object has no more fields; any property whose key never
                // appeared stays unset in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read, so it sees the builder's final state before build
    // produces the Action.
    builder.correctErrors()
    return builder.build()
}
