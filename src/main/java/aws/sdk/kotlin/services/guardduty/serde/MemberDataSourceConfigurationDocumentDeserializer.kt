/*
 * Reads one JSON object into a MemberDataSourceConfiguration by filling its builder field by
 * field, then building it. Each field descriptor links a JSON key to an index, and the loop
 * matches the index that findNextFieldIndex returns. The nested dataSources object and each
 * features element go to their own document deserializers, which read from the same deserializer.
 * Keys with no descriptor are skipped, and the object ends when no field index is left.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.MemberDataSourceConfiguration
import aws.sdk.kotlin.services.guardduty.model.MemberFeaturesConfigurationResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMemberDataSourceConfigurationDocument(deserializer: Deserializer): MemberDataSourceConfiguration {
    val builder = MemberDataSourceConfiguration.Builder()
    val fdAccountId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val fdDataSources = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val fdFeatures = SdkFieldDescriptor(SerialKind.List, JsonSerialName("features"))

    // Only the keys registered here get a matching index. Any other key comes back as an index
    // that falls to the else branch.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(fdAccountId)
        field(fdDataSources)
        field(fdFeatures)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                fdAccountId.index -> builder.accountId = deserializeString()
                // The nested object is read from the same deserializer, so reading goes on from
                // the current position.
                fdDataSources.index -> builder.dataSources = deserializeDataSourceConfigurationsResultDocument(deserializer)
                fdFeatures.index -> {
                    // A fresh list is filled and set only after the whole array is read. An empty
                    // array gives an empty list, not null, and a repeated key replaces the earlier
                    // list.
                    val col0 = mutableListOf<MemberFeaturesConfigurationResult>()
                    deserializer.deserializeList(fdFeatures) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeMemberFeaturesConfigurationResultDocument(deserializer)
                            } else {
                                // A JSON null inside the features array fails the whole read
                                // instead of being dropped.
                                throw DeserializationException("Invalid server response, missing required field from 'Features'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.features = col0
                }
                // Null means the object has no more keys, so the labeled break leaves the endless
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every key is read and before build, so it sees the builder's final values.
    builder.correctErrors()
    return builder.build()
}
