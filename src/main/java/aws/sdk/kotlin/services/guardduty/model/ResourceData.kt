/*
 * Binds the companion object of each of sixteen GuardDuty model types to its own internal
 * top-level value in this package, and does nothing else. All are vals with no custom getter, so
 * each is set once when the file's top-level values are initialized and points to the same
 * companion from then on.
 */
package aws.sdk.kotlin.services.guardduty.model

/**
 * Because these values are internal, code anywhere in the same module can read them, but code that
 * only uses the module cannot, and nothing in this file reads them.
 */
internal val awsSdkKotlinServicesGuarddutyModelAccessKeyDslBuilderRef = AccessKey.Companion

internal val awsSdkKotlinServicesGuarddutyModelAutoscalingAutoScalingGroupDslBuilderRef = AutoscalingAutoScalingGroup.Companion

internal val awsSdkKotlinServicesGuarddutyModelCloudformationStackDslBuilderRef = CloudformationStack.Companion

internal val awsSdkKotlinServicesGuarddutyModelContainerFindingResourceDslBuilderRef = ContainerFindingResource.Companion

internal val awsSdkKotlinServicesGuarddutyModelEc2ImageDslBuilderRef = Ec2Image.Companion

internal val awsSdkKotlinServicesGuarddutyModelEc2InstanceDslBuilderRef = Ec2Instance.Companion

internal val awsSdkKotlinServicesGuarddutyModelEc2LaunchTemplateDslBuilderRef = Ec2LaunchTemplate.Companion

internal val awsSdkKotlinServicesGuarddutyModelEc2NetworkInterfaceDslBuilderRef = Ec2NetworkInterface.Companion

internal val awsSdkKotlinServicesGuarddutyModelEc2VpcDslBuilderRef = Ec2Vpc.Companion

internal val awsSdkKotlinServicesGuarddutyModelEcsClusterDslBuilderRef = EcsCluster.Companion

internal val awsSdkKotlinServicesGuarddutyModelEcsTaskDslBuilderRef = EcsTask.Companion

internal val awsSdkKotlinServicesGuarddutyModelEksClusterDslBuilderRef = EksCluster.Companion

internal val awsSdkKotlinServicesGuarddutyModelIamInstanceProfileV2DslBuilderRef = IamInstanceProfileV2.Companion

internal val awsSdkKotlinServicesGuarddutyModelKubernetesWorkloadDslBuilderRef = KubernetesWorkload.Companion

internal val awsSdkKotlinServicesGuarddutyModelS3BucketDslBuilderRef = S3Bucket.Companion

internal val awsSdkKotlinServicesGuarddutyModelS3ObjectDslBuilderRef = S3Object.Companion
