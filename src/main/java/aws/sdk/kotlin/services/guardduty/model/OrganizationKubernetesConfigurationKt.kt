@file:JvmName("OrganizationKubernetesConfigurationKt")

package aws.sdk.kotlin.services.guardduty.model

// Companion used by the builder DSL to construct the nested audit logs configuration.
internal val awsSdkKotlinServicesGuarddutyModelOrganizationKubernetesAuditLogsConfigurationDslBuilderRef: OrganizationKubernetesAuditLogsConfiguration.Companion = OrganizationKubernetesAuditLogsConfiguration
