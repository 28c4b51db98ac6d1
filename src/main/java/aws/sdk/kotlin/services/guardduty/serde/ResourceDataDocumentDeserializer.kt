/*
 * Turns a JSON object into a ResourceData whose sixteen properties are each a nested structure. A
 * descriptor for each JSON key is registered with the object descriptor. The read loop maps the
 * index returned for each key to a builder property and hands the nested value to that type's own
 * deserializer. Keys that are not described are skipped, the loop ends when no field remains, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ResourceData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDataDocument(deserializer: Deserializer): ResourceData {
    // Every descriptor here is Struct kind, so each key's value is read as a JSON object rather
    // than a scalar; the descriptors are rebuilt on each call.
    val ACCESSKEY_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessKey"))
    val AUTOSCALINGAUTOSCALINGGROUP_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoscalingAutoScalingGroup"))
    val CLOUDFORMATIONSTACK_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudformationStack"))
    val CONTAINER_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("container"))
    val EC2IMAGE_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ec2Image"))
    val EC2INSTANCE_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ec2Instance"))
    val EC2LAUNCHTEMPLATE_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ec2LaunchTemplate"))
    val EC2NETWORKINTERFACE_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ec2NetworkInterface"))
    val EC2VPC_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ec2Vpc"))
    val ECSCLUSTER_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsCluster"))
    val ECSTASK_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsTask"))
    val EKSCLUSTER_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksCluster"))
    val IAMINSTANCEPROFILE_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamInstanceProfile"))
    val KUBERNETESWORKLOAD_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetesWorkload"))
    val S3BUCKET_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Bucket"))
    val S3OBJECT_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Object"))
    // A field must be registered here for findNextFieldIndex to recognize its key; an unregistered
    // key falls through to skipValue and its value is dropped.
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(ACCESSKEY_DESCR)
        field(AUTOSCALINGAUTOSCALINGGROUP_DESCR)
        field(CLOUDFORMATIONSTACK_DESCR)
        field(CONTAINER_DESCR)
        field(EC2IMAGE_DESCR)
        field(EC2INSTANCE_DESCR)
        field(EC2LAUNCHTEMPLATE_DESCR)
        field(EC2NETWORKINTERFACE_DESCR)
        field(EC2VPC_DESCR)
        field(ECSCLUSTER_DESCR)
        field(ECSTASK_DESCR)
        field(EKSCLUSTER_DESCR)
        field(IAMINSTANCEPROFILE_DESCR)
        field(KUBERNETESWORKLOAD_DESCR)
        field(S3BUCKET_DESCR)
        field(S3OBJECT_DESCR)
    }
    // The builder collects values as keys arrive, so keys may come in any order, and a key seen
    // twice keeps its later value.
    val builder = ResourceData.Builder()
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested value is read by passing the outer deserializer to the type-specific
                // function, which consumes the nested object at the current position before the
                // loop asks for the next key.
                ACCESSKEY_DESCR.index -> builder.accessKey = deserializeAccessKeyDocument(deserializer)
                AUTOSCALINGAUTOSCALINGGROUP_DESCR.index -> builder.autoscalingAutoScalingGroup = deserializeAutoscalingAutoScalingGroupDocument(deserializer)
                CLOUDFORMATIONSTACK_DESCR.index -> builder.cloudformationStack = deserializeCloudformationStackDocument(deserializer)
                // Some keys map to functions named differently from the key, such as container to
                // the ContainerFindingResource reader and, below, iamInstanceProfile to the
                // IamInstanceProfileV2 reader.
                CONTAINER_DESCR.index -> builder.container = deserializeContainerFindingResourceDocument(deserializer)
                EC2IMAGE_DESCR.index -> builder.ec2Image = deserializeEc2ImageDocument(deserializer)
                EC2INSTANCE_DESCR.index -> builder.ec2Instance = deserializeEc2InstanceDocument(deserializer)
                EC2LAUNCHTEMPLATE_DESCR.index -> builder.ec2LaunchTemplate = deserializeEc2LaunchTemplateDocument(deserializer)
                EC2NETWORKINTERFACE_DESCR.index -> builder.ec2NetworkInterface = deserializeEc2NetworkInterfaceDocument(deserializer)
                EC2VPC_DESCR.index -> builder.ec2Vpc = deserializeEc2VpcDocument(deserializer)
                ECSCLUSTER_DESCR.index -> builder.ecsCluster = deserializeEcsClusterDocument(deserializer)
                ECSTASK_DESCR.index -> builder.ecsTask = deserializeEcsTaskDocument(deserializer)
                EKSCLUSTER_DESCR.index -> builder.eksCluster = deserializeEksClusterDocument(deserializer)
                IAMINSTANCEPROFILE_DESCR.index -> builder.iamInstanceProfile = deserializeIamInstanceProfileV2Document(deserializer)
                KUBERNETESWORKLOAD_DESCR.index -> builder.kubernetesWorkload = deserializeKubernetesWorkloadDocument(deserializer)
                S3BUCKET_DESCR.index -> builder.s3Bucket = deserializeS3BucketDocument(deserializer)
                S3OBJECT_DESCR.index -> builder.s3Object = deserializeS3ObjectDocument(deserializer)
                // null means the object has no more fields; properties whose keys never appeared
                // are left untouched by this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is consumed, so it sees every value read
    // above.
    builder.correctErrors()
    return builder.build()
}
