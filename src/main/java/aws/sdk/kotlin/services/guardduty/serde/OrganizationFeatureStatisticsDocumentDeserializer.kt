/*
 * Reads an OrganizationFeatureStatistics from a JSON object: a list of nested additional
 * configurations, an integer count and an enum name. Each list element is handed to the additional
 * configuration deserializer on the same stream. Keys that are not registered are skipped, and a
 * null element in the list fails the whole response.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrgFeature
import aws.sdk.kotlin.services.guardduty.model.OrganizationFeatureStatistics
import aws.sdk.kotlin.services.guardduty.model.OrganizationFeatureStatisticsAdditionalConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOrganizationFeatureStatisticsDocument(deserializer: Deserializer): OrganizationFeatureStatistics {
    val builder = OrganizationFeatureStatistics.Builder()
    val ADDITIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalConfiguration"))
    val ENABLEDACCOUNTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("enabledAccountsCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    // Each descriptor gets its index from this registration. A field left out here is never
    // matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALCONFIGURATION_DESCRIPTOR)
        field(ENABLEDACCOUNTSCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read in full here and then assigned, so a later duplicate key
                // replaces the whole list rather than adding to it.
                ADDITIONALCONFIGURATION_DESCRIPTOR.index -> builder.additionalConfiguration = deserializer.deserializeList(ADDITIONALCONFIGURATION_DESCRIPTOR) {
                    val col0 = mutableListOf<OrganizationFeatureStatisticsAdditionalConfiguration>()
                    // An empty JSON array ends the loop at once and yields an empty list, not
                    // null.
                    while (hasNextElement()) {
                        // A null element throws instead of being dropped. For example, [{...},
                        // null] fails on the second element, and nothing is kept from the first.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalConfiguration'.")
                        col0.add(deserializeOrganizationFeatureStatisticsAdditionalConfigurationDocument(deserializer))
                    }
                    // The list is returned from the lambda, and deserializeList passes it back as
                    // the value of the field.
                    col0
                }
                ENABLEDACCOUNTSCOUNT_DESCRIPTOR.index -> builder.enabledAccountsCount = deserializeInt()
                // The name arrives as a string. OrgFeature.fromValue decides what an unfamiliar
                // value becomes.
                NAME_DESCRIPTOR.index -> builder.name = OrgFeature.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, so build works on the corrected
    // values.
    return builder.correctErrors().build()
}
