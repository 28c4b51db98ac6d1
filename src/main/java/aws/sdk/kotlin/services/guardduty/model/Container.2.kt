package aws.sdk.kotlin.services.guardduty.model

// Reference to the SecurityContext companion, the DSL entry point for building a SecurityContext
private val awsSdkKotlinServicesGuarddutyModelSecurityContextDslBuilderRef = SecurityContext
