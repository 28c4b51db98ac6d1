/*
 * Writes a UsageCriteria as a JSON object with four optional members, accountIds, dataSources,
 * features and resources, each emitted as a JSON array of strings. Each call builds the field
 * descriptors and registers them in an object descriptor. serializeStruct then writes each
 * non-null list through listField.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UsageCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUsageCriteriaDocument(serializer: Serializer, input: UsageCriteria) {
    val ACCOUNTIDS_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountIds"))
    val DATASOURCES_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataSources"))
    val FEATURES_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("features"))
    val RESOURCES_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resources"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCR)
        field(DATASOURCES_DESCR)
        field(FEATURES_DESCR)
        field(RESOURCES_DESCR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null list leaves its key out of the object entirely, while an empty list still writes
        // the key with an empty array.
        input.accountIds?.let { attr ->
            listField(ACCOUNTIDS_DESCR) {
                for (s1 in attr) {
                    serializeString(s1)
                }
            }
        }
        input.dataSources?.let { attr ->
            listField(DATASOURCES_DESCR) {
                // These elements are enum-style values, so their value string is written rather
                // than the object itself.
                for (s1 in attr) {
                    serializeString(s1.value)
                }
            }
        }
        // Members are written in the order accountIds, dataSources, resources, features, which
        // differs from the order the descriptor registers them in.
        input.resources?.let { attr ->
            listField(RESOURCES_DESCR) {
                for (s1 in attr) {
                    serializeString(s1)
                }
            }
        }
        input.features?.let { attr ->
            listField(FEATURES_DESCR) {
                for (s1 in attr) {
                    serializeString(s1.value)
                }
            }
        }
    }
}
