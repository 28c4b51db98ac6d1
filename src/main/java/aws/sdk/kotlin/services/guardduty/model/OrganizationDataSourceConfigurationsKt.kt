@file:JvmName("OrganizationDataSourceConfigurationsKt")

package aws.sdk.kotlin.services.guardduty.model

@kotlin.PublishedApi
internal val awsSdkKotlinServicesGuarddutyModelOrganizationKubernetesConfigurationDslBuilderRef = OrganizationKubernetesConfiguration

/**
 * Used by the Builder's malwareProtection block overload.
 */
@kotlin.PublishedApi
internal val awsSdkKotlinServicesGuarddutyModelOrganizationMalwareProtectionConfigurationDslBuilderRef = OrganizationMalwareProtectionConfiguration

@kotlin.PublishedApi
internal val awsSdkKotlinServicesGuarddutyModelOrganizationS3LogsConfigurationDslBuilderRef = OrganizationS3LogsConfiguration
