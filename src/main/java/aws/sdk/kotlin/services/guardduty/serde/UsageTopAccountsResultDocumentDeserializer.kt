/*
 * Reads a JSON object into a UsageTopAccountsResult, made of an accounts array whose elements go
 * through deserializeUsageTopAccountResultDocument and a feature string turned into a UsageFeature
 * by fromValue. It sits between deserializeUsageStatisticsDocument, which calls it for each
 * topAccountsByFeature element, and the per-account reader, so one statistics response is decoded
 * through three nested struct loops that share a single deserializer.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UsageFeature
import aws.sdk.kotlin.services.guardduty.model.UsageTopAccountResult
import aws.sdk.kotlin.services.guardduty.model.UsageTopAccountsResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsageTopAccountsResultDocument(deserializer: Deserializer): UsageTopAccountsResult {
    val builder = UsageTopAccountsResult.Builder()
        val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accounts"))
        val FEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("feature"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor {
            field(ACCOUNTS_DESCRIPTOR)
            field(FEATURE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTS_DESCRIPTOR.index -> {
                    // As in the statistics reader, a repeated accounts key replaces the list, and
                    // an empty array yields an empty list rather than leaving accounts unset.
                    val col0 = mutableListOf<UsageTopAccountResult>()
                    deserializer.deserializeList(ACCOUNTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry in accounts throws, so a single missing account fails
                            // the whole response.
                            val el0 = if (nextHasValue()) {
                                deserializeUsageTopAccountResultDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Accounts'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.accounts = col0
                }
                FEATURE_DESCRIPTOR.index -> {
                    // The value is read with deserializeString and only then mapped by
                    // UsageFeature.fromValue.
                    builder.feature = UsageFeature.fromValue(deserializeString())
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
