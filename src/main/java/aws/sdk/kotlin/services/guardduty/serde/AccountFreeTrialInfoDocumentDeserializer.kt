/*
 * Reads a JSON object into an AccountFreeTrialInfo. accountId is read as a string, dataSources
 * goes through deserializeDataSourcesFreeTrialDocument, and features is read as a list whose
 * elements each go through deserializeFreeTrialFeatureConfigurationResultDocument. Unknown keys
 * are skipped, so extra fields do not stop the parse.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.AccountFreeTrialInfo
import aws.sdk.kotlin.services.guardduty.model.FreeTrialFeatureConfigurationResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAccountFreeTrialInfoDocument(deserializer: Deserializer): AccountFreeTrialInfo {
    val builder = AccountFreeTrialInfo.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("features"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DATASOURCES_DESCRIPTOR)
        field(FEATURES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The nested reader gets the same deserializer, so it continues from the current
                // position and the loop resumes at the next key.
                DATASOURCES_DESCRIPTOR.index -> builder.dataSources = deserializeDataSourcesFreeTrialDocument(deserializer)
                FEATURES_DESCRIPTOR.index -> {
                    // A new list is made for each occurrence of the key. An empty JSON array gives
                    // an empty list, while an absent key leaves features unset.
                    val col0 = mutableListOf<FreeTrialFeatureConfigurationResult>()
                    deserializer.deserializeList(FEATURES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole parse with
                            // DeserializationException instead of being dropped; for example
                            // [{...}, null] fails on the second element.
                            val el0 = if (nextHasValue()) deserializeFreeTrialFeatureConfigurationResultDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Features'.")
                            col0.add(el0)
                        }
                    }
                    builder.features = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
