/*
 * Turns one JSON object into a BedrockGuardrailDetails. Each field name the deserializer finds is
 * matched to a descriptor index, and the decoded value is written into a builder. The two list
 * fields are read element by element, with each element handed to
 * deserializeContentPolicyFilterDocument or deserializeBedrockGuardrailDocument. The two enum
 * fields are read as strings and converted with fromValue. The builder's correctErrors runs only
 * after the whole object has been read, and then build produces the result.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.BedrockGuardrail
import aws.sdk.kotlin.services.guardduty.model.BedrockGuardrailDetails
import aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilter
import aws.sdk.kotlin.services.guardduty.model.GuardrailAction
import aws.sdk.kotlin.services.guardduty.model.GuardrailSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBedrockGuardrailDetailsDocument(deserializer: Deserializer): BedrockGuardrailDetails {
    val builder = BedrockGuardrailDetails.Builder()
    // These descriptors are rebuilt on every call. Registering them with field() in
    // OBJ_DESCRIPTOR_0 sets each one's index, which the when branches below compare against
    // findNextFieldIndex().
    val CONTENTPOLICYFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contentPolicyFilters"))
    val GUARDRAILACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("guardrailAction"))
    val GUARDRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("guardrailArn"))
    val GUARDRAILSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("guardrailSource"))
    val GUARDRAILVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("guardrailVersion"))
    val GUARDRAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("guardrails"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor {
        field(CONTENTPOLICYFILTERS_DESCRIPTOR)
        field(GUARDRAILACTION_DESCRIPTOR)
        field(GUARDRAILARN_DESCRIPTOR)
        field(GUARDRAILSOURCE_DESCRIPTOR)
        field(GUARDRAILVERSION_DESCRIPTOR)
        field(GUARDRAILS_DESCRIPTOR)
    }
    // The loop has no fixed count: it runs once per field present in the input, in input order, so
    // a field can be absent, and a repeated field is assigned again.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each occurrence, so if contentPolicyFilters appears
                // twice, the second list replaces the first rather than adding to it.
                CONTENTPOLICYFILTERS_DESCRIPTOR.index -> builder.contentPolicyFilters = deserializer.deserializeList(CONTENTPOLICYFILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ContentPolicyFilter>()
                    while (hasNextElement()) {
                        // An explicit null element aborts the whole response with a
                        // DeserializationException instead of being dropped or stored as null.
                        val el0 = if (nextHasValue()) {
                            deserializeContentPolicyFilterDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'ContentPolicyFilters'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is handed to fromValue; this function itself does no check on
                // which strings are accepted.
                GUARDRAILACTION_DESCRIPTOR.index -> builder.guardrailAction = GuardrailAction.fromValue(deserializeString())
                GUARDRAILARN_DESCRIPTOR.index -> builder.guardrailArn = deserializeString()
                GUARDRAILSOURCE_DESCRIPTOR.index -> builder.guardrailSource = GuardrailSource.fromValue(deserializeString())
                GUARDRAILVERSION_DESCRIPTOR.index -> builder.guardrailVersion = deserializeString()
                // This branch reads the list the same way as contentPolicyFilters, but decodes
                // each element as a nested object with deserializeBedrockGuardrailDocument.
                GUARDRAILS_DESCRIPTOR.index -> builder.guardrails = deserializer.deserializeList(GUARDRAILS_DESCRIPTOR) {
                    val col1 = mutableListOf<BedrockGuardrail>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeBedrockGuardrailDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'Guardrails'.") }
                        col1.add(el1)
                    }
                    col1
                }
                // A null index ends the object. The else branch consumes values whose names match
                // no descriptor, so unknown fields are passed over instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after the loop, so it sees every field the loop set, including
    // fields left unset because they were absent.
    builder.correctErrors()
    return builder.build()
}
