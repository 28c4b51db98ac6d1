/*
 * Reads one JSON object into a Resource by filling a Resource.Builder field by field. Each JSON
 * key is described by a field descriptor, and all descriptors are registered in one object
 * descriptor. A single loop then asks the struct reader for the next known field and dispatches on
 * its index. Nested objects go to their own document deserializers, the two list fields are built
 * element by element, and unrecognised keys are skipped. The builder is corrected and built only
 * after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ModelDetail
import aws.sdk.kotlin.services.guardduty.model.Resource
import aws.sdk.kotlin.services.guardduty.model.S3BucketDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of a Resource object, and consumes that
 * object entirely. Nested calls share the same deserializer, so each one must read exactly its own
 * value for the outer loop to stay aligned.
 */
fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()
    // The string inside JsonSerialName must match the wire key exactly; a key spelled differently
    // falls through to skipValue and leaves that builder member unset.
    val accessKeyDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessKeyDetails"))
    val bedrockGuardrailDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bedrockGuardrailDetails"))
    val containerDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerDetails"))
    val ebsSnapshotDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsSnapshotDetails"))
    val ebsVolumeDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsVolumeDetails"))
    val ec2ImageDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ec2ImageDetails"))
    val ecsClusterDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsClusterDetails"))
    val eksClusterDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksClusterDetails"))
    val instanceDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceDetails"))
    val kubernetesDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetesDetails"))
    val lambdaDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaDetails"))
    // modelDetails and s3BucketDetails are declared as List kind because they arrive as JSON
    // arrays, resourceType is a plain string, and every other field is a nested object.
    val modelDetailsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelDetails"))
    val rdsDbInstanceDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsDbInstanceDetails"))
    val rdsDbUserDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsDbUserDetails"))
    val rdsLimitlessDbDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsLimitlessDbDetails"))
    val recoveryPointDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recoveryPointDetails"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val s3BucketDetailsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("s3BucketDetails"))
    // A descriptor has to be registered here for findNextFieldIndex to report its index in the
    // when below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(accessKeyDetailsDescriptor)
        field(bedrockGuardrailDetailsDescriptor)
        field(containerDetailsDescriptor)
        field(ebsSnapshotDetailsDescriptor)
        field(ebsVolumeDetailsDescriptor)
        field(ec2ImageDetailsDescriptor)
        field(ecsClusterDetailsDescriptor)
        field(eksClusterDetailsDescriptor)
        field(instanceDetailsDescriptor)
        field(kubernetesDetailsDescriptor)
        field(lambdaDetailsDescriptor)
        field(modelDetailsDescriptor)
        field(rdsDbInstanceDetailsDescriptor)
        field(rdsDbUserDetailsDescriptor)
        field(rdsLimitlessDbDetailsDescriptor)
        field(recoveryPointDetailsDescriptor)
        field(resourceTypeDescriptor)
        field(s3BucketDetailsDescriptor)
    }

    // Fields are handled in the order they appear in the payload, not in declaration order. A key
    // that appears twice overwrites the earlier value, because every branch assigns rather than
    // merges.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Nested objects are handed to their own deserializer, which reads the complete
                // nested value before control returns to this loop.
                accessKeyDetailsDescriptor.index -> builder.accessKeyDetails = deserializeAccessKeyDetailsDocument(deserializer)
                bedrockGuardrailDetailsDescriptor.index -> builder.bedrockGuardrailDetails = deserializeBedrockGuardrailDetailsDocument(deserializer)
                containerDetailsDescriptor.index -> builder.containerDetails = deserializeContainerDocument(deserializer)
                ebsSnapshotDetailsDescriptor.index -> builder.ebsSnapshotDetails = deserializeEbsSnapshotDetailsDocument(deserializer)
                ebsVolumeDetailsDescriptor.index -> builder.ebsVolumeDetails = deserializeEbsVolumeDetailsDocument(deserializer)
                ec2ImageDetailsDescriptor.index -> builder.ec2ImageDetails = deserializeEc2ImageDetailsDocument(deserializer)
                ecsClusterDetailsDescriptor.index -> builder.ecsClusterDetails = deserializeEcsClusterDetailsDocument(deserializer)
                eksClusterDetailsDescriptor.index -> builder.eksClusterDetails = deserializeEksClusterDetailsDocument(deserializer)
                instanceDetailsDescriptor.index -> builder.instanceDetails = deserializeInstanceDetailsDocument(deserializer)
                kubernetesDetailsDescriptor.index -> builder.kubernetesDetails = deserializeKubernetesDetailsDocument(deserializer)
                lambdaDetailsDescriptor.index -> builder.lambdaDetails = deserializeLambdaDetailsDocument(deserializer)
                // A fresh list is built for each occurrence of the key, so a repeated modelDetails
                // replaces the earlier list rather than extending it.
                modelDetailsDescriptor.index -> builder.modelDetails = run {
                    val col0 = mutableListOf<ModelDetail>()
                    deserializer.deserializeList(modelDetailsDescriptor) {
                        while(hasNextElement()) {
                            // A null array element is rejected outright. For example, [{...},
                            // null] adds the first element and then throws on the second, so the
                            // whole Resource fails instead of being returned with a partial list.
                            val el0 = if (nextHasValue()) {
                            deserializeModelDetailDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'ModelDetails'.") }
                        
                            col0.add(el0)
                        }
                        
                    }
                    col0
                }
                rdsDbInstanceDetailsDescriptor.index -> builder.rdsDbInstanceDetails = deserializeRdsDbInstanceDetailsDocument(deserializer)
                rdsDbUserDetailsDescriptor.index -> builder.rdsDbUserDetails = deserializeRdsDbUserDetailsDocument(deserializer)
                rdsLimitlessDbDetailsDescriptor.index -> builder.rdsLimitlessDbDetails = deserializeRdsLimitlessDbDetailsDocument(deserializer)
                recoveryPointDetailsDescriptor.index -> builder.recoveryPointDetails = deserializeRecoveryPointDetailsDocument(deserializer)
                // resourceType is stored as the raw string read from the payload.
                resourceTypeDescriptor.index -> builder.resourceType = deserializeString()
                // Built the same way as modelDetails: a new list per occurrence, and a null
                // element aborts the whole read.
                s3BucketDetailsDescriptor.index -> builder.s3BucketDetails = run {
                    val col1 = mutableListOf<S3BucketDetail>()
                    deserializer.deserializeList(s3BucketDetailsDescriptor) {
                        while(hasNextElement()) {
                            val el1 = if (nextHasValue()) {
                            deserializeS3BucketDetailDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'S3BucketDetails'.") }
                        
                            col1.add(el1)
                        }
                        
                    }
                    col1
                }
                // findNextFieldIndex returns null once the object's closing brace is reached,
                // which is the only exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members whose keys never appeared keep the builder's initial values. correctErrors runs on
    // that state just before build, after all fields have been read.
    builder.correctErrors()
    return builder.build()
}
