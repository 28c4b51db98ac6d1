/*
 * Reads a JSON object describing a Kubernetes API call into a KubernetesApiCallAction by filling a
 * builder one key at a time. Eleven field descriptors are registered in one object descriptor, and
 * the struct loop matches each incoming key's index against them. The nested remoteIpDetails
 * object goes to a separate document deserializer, and the sourceIPs array goes to an inline list
 * reader. The builder is corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.KubernetesApiCallAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKubernetesApiCallActionDocument(deserializer: Deserializer): KubernetesApiCallAction {
    val builder = KubernetesApiCallAction.Builder()
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameters"))
    val REMOTEIPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("remoteIpDetails"))
    val REQUESTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestUri"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val SOURCEIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceIPs"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("statusCode"))
    val SUBRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subresource"))
    val USERAGENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAgent"))
    val VERB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("verb"))
    // The order of the field calls sets each descriptor's index, and the when branches below
    // compare against those indexes; any index no branch matches falls to the else branch and is
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMESPACE_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(REMOTEIPDETAILS_DESCRIPTOR)
        field(REQUESTURI_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(SOURCEIPS_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(SUBRESOURCE_DESCRIPTOR)
        field(USERAGENT_DESCRIPTOR)
        field(VERB_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each branch assigns to the builder, so if a key appears twice the later value
            // replaces the earlier one.
            when (findNextFieldIndex()) {
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeString()
                // The outer deserializer is handed to the nested reader, which reads the whole
                // remoteIpDetails object before the loop looks for the next key.
                REMOTEIPDETAILS_DESCRIPTOR.index -> builder.remoteIpDetails = deserializeRemoteIpDetailsDocument(deserializer)
                REQUESTURI_DESCRIPTOR.index -> builder.requestUri = deserializeString()
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // The list is built fresh and assigned whole, so a repeated sourceIPs key replaces
                // the earlier list rather than appending to it.
                SOURCEIPS_DESCRIPTOR.index -> builder.sourceIps = deserializer.deserializeList(SOURCEIPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SourceIps'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeInt()
                SUBRESOURCE_DESCRIPTOR.index -> builder.subresource = deserializeString()
                USERAGENT_DESCRIPTOR.index -> builder.userAgent = deserializeString()
                VERB_DESCRIPTOR.index -> builder.verb = deserializeString()
                // A null index means the object has no more fields, and this is the only way the
                // loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key has been read and just before build, so it sees the
    // final builder state.
    builder.correctErrors()
    return builder.build()
}
