/*
 * Reads an OrganizationStatistics JSON object: four integer counters go straight onto the builder,
 * and the "countByFeature" array is read element by element through
 * deserializeOrganizationFeatureStatisticsDocument. Keys are matched by descriptor index in a loop
 * that ends at the object's end and skips unknown keys. A null entry inside the array aborts the
 * whole read with an exception.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrganizationFeatureStatistics
import aws.sdk.kotlin.services.guardduty.model.OrganizationStatistics
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOrganizationStatisticsDocument(deserializer: Deserializer): OrganizationStatistics {
    val builder = OrganizationStatistics.Builder()
    val ACTIVEACCOUNTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("activeAccountsCount"))
    val COUNTBYFEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("countByFeature"))
    val ENABLEDACCOUNTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("enabledAccountsCount"))
    val MEMBERACCOUNTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memberAccountsCount"))
    val TOTALACCOUNTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalAccountsCount"))
    // Only fields registered here can be matched by findNextFieldIndex; a descriptor left out
    // would fall to the else branch and have its value skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEACCOUNTSCOUNT_DESCRIPTOR)
        field(COUNTBYFEATURE_DESCRIPTOR)
        field(ENABLEDACCOUNTSCOUNT_DESCRIPTOR)
        field(MEMBERACCOUNTSCOUNT_DESCRIPTOR)
        field(TOTALACCOUNTSCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVEACCOUNTSCOUNT_DESCRIPTOR.index -> builder.activeAccountsCount = deserializeInt()
                // The list is built fresh and assigned whole, so an empty array gives an empty
                // list and a repeated "countByFeature" key keeps only the last array.
                COUNTBYFEATURE_DESCRIPTOR.index -> builder.countByFeature = deserializer.deserializeList(COUNTBYFEATURE_DESCRIPTOR) {
                    val col0 = mutableListOf<OrganizationFeatureStatistics>()
                    while(hasNextElement()) {
                        // A null element is rejected rather than stored: for [{...}, null] the
                        // first element is added and the second throws, so no partial list reaches
                        // the builder.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CountByFeature'.")
                        val el0 = deserializeOrganizationFeatureStatisticsDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                ENABLEDACCOUNTSCOUNT_DESCRIPTOR.index -> builder.enabledAccountsCount = deserializeInt()
                MEMBERACCOUNTSCOUNT_DESCRIPTOR.index -> builder.memberAccountsCount = deserializeInt()
                TOTALACCOUNTSCOUNT_DESCRIPTOR.index -> builder.totalAccountsCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any counter whose key is absent is never assigned on the builder before correctErrors() and
    // build() run.
    return builder.correctErrors().build()
}
