/*
 * Reads an OrganizationFeatureStatisticsAdditionalConfiguration from a JSON object: an integer
 * count and an enum name. The builder is filled key by key and then built. The feature statistics
 * deserializer calls it once for each element of its additionalConfiguration list.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.OrgFeatureAdditionalConfiguration
import aws.sdk.kotlin.services.guardduty.model.OrganizationFeatureStatisticsAdditionalConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOrganizationFeatureStatisticsAdditionalConfigurationDocument(deserializer: Deserializer): OrganizationFeatureStatisticsAdditionalConfiguration {
    val builder = OrganizationFeatureStatisticsAdditionalConfiguration.Builder()
    val ENABLEDACCOUNTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("enabledAccountsCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    // Only these two registered keys get an index that the when below can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDACCOUNTSCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads the number as an Int. A count that is missing leaves the
                // builder property at its default.
                ENABLEDACCOUNTSCOUNT_DESCRIPTOR.index -> builder.enabledAccountsCount = deserializeInt()
                // The enum arrives as a plain string. OrgFeatureAdditionalConfiguration.fromValue
                // maps it, so the rule for unfamiliar values lives there, not here.
                NAME_DESCRIPTOR.index -> builder.name = OrgFeatureAdditionalConfiguration.fromValue(deserializeString())
                // Reaching the end of the object stops the scan. Unknown keys go to skipValue, so
                // extra fields from the server don't break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build so that build sees any changes it makes to the builder.
    return builder.correctErrors().build()
}
