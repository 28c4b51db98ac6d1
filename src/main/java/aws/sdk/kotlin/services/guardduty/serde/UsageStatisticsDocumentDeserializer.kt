/*
 * Reads a JSON object into a UsageStatistics value by filling its builder from six list-valued
 * members: sumByAccount, sumByDataSource, sumByFeature, sumByResource, topAccountsByFeature and
 * topResources. Field descriptors are registered in an object descriptor. A loop over
 * findNextFieldIndex then sends each recognised key to a branch that reads its array one element
 * at a time, using the matching element deserializer on the same deserializer so reading continues
 * from its current position. Unrecognised keys are skipped, and a null array element aborts with
 * DeserializationException. The builder is only corrected and built after the whole object has
 * been read.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UsageAccountResult
import aws.sdk.kotlin.services.guardduty.model.UsageDataSourceResult
import aws.sdk.kotlin.services.guardduty.model.UsageFeatureResult
import aws.sdk.kotlin.services.guardduty.model.UsageResourceResult
import aws.sdk.kotlin.services.guardduty.model.UsageStatistics
import aws.sdk.kotlin.services.guardduty.model.UsageTopAccountsResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsageStatisticsDocument(deserializer: Deserializer): UsageStatistics {
    // The builder is the only state shared across the branches, and any member that never appears
    // in the input is left as the builder already has it.
    val builder = UsageStatistics.Builder()
        val SUMBYACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sumByAccount"))
        val SUMBYDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sumByDataSource"))
        val SUMBYFEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sumByFeature"))
        val SUMBYRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sumByResource"))
        val TOPACCOUNTSBYFEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topAccountsByFeature"))
        val TOPRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topResources"))
        // The when branches below compare against each field descriptor's index, which only has
        // meaning once the descriptor is registered here, so adding a member needs both a
        // descriptor and a field(...) call.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor {
            field(SUMBYACCOUNT_DESCRIPTOR)
            field(SUMBYDATASOURCE_DESCRIPTOR)
            field(SUMBYFEATURE_DESCRIPTOR)
            field(SUMBYRESOURCE_DESCRIPTOR)
            field(TOPACCOUNTSBYFEATURE_DESCRIPTOR)
            field(TOPRESOURCES_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object is exhausted, which ends the loop,
            // and any key not registered above falls to skipValue so the reader moves past its
            // whole value.
            when (findNextFieldIndex()) {
                SUMBYACCOUNT_DESCRIPTOR.index -> {
                    // Each occurrence of the key gets a fresh list, so if the key appears twice
                    // the later array replaces the earlier one, and an empty array still sets
                    // sumByAccount to an empty list rather than leaving it unset.
                    val col0 = mutableListOf<UsageAccountResult>()
                    deserializer.deserializeList(SUMBYACCOUNT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Elements must be non-null: for an input of [{...}, null] the first
                            // object is added, then the null makes nextHasValue false and the call
                            // throws, discarding the partly read statistics.
                            val el0 = if (nextHasValue()) {
                                // The element is read from the same deserializer, continuing from
                                // the element's position inside the array.
                                deserializeUsageAccountResultDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SumByAccount'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.sumByAccount = col0
                }
                SUMBYDATASOURCE_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UsageDataSourceResult>()
                    deserializer.deserializeList(SUMBYDATASOURCE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUsageDataSourceResultDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SumByDataSource'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.sumByDataSource = col0
                }
                SUMBYFEATURE_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UsageFeatureResult>()
                    deserializer.deserializeList(SUMBYFEATURE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUsageFeatureResultDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SumByFeature'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.sumByFeature = col0
                }
                SUMBYRESOURCE_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UsageResourceResult>()
                    deserializer.deserializeList(SUMBYRESOURCE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUsageResourceResultDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SumByResource'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.sumByResource = col0
                }
                TOPACCOUNTSBYFEATURE_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UsageTopAccountsResult>()
                    deserializer.deserializeList(TOPACCOUNTSBYFEATURE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each element here is a UsageTopAccountsResult, which holds its
                                // own nested accounts list decoded by the deserializers further
                                // down.
                                deserializeUsageTopAccountsResultDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'TopAccountsByFeature'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.topAccountsByFeature = col0
                }
                TOPRESOURCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UsageResourceResult>()
                    // sumByResource and topResources share an element type, so both use
                    // deserializeUsageResourceResultDocument, and only the descriptor and the
                    // target builder property differ.
                    deserializer.deserializeList(TOPRESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUsageResourceResultDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'TopResources'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.topResources = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after all present keys have been read, so it sees the final builder state just
    // before build().
    builder.correctErrors()
    return builder.build()
}
