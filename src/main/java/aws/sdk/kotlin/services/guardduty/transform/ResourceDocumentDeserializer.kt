/*
 * Reads one JSON object into a Resource by walking its fields in whatever order the input gives
 * them. Each known key is matched by its descriptor's index and sent to the matching nested
 * document deserializer, or read as a string for resourceType. The s3BucketDetails array is
 * gathered element by element into a fresh list. Everything is written into a single
 * Resource.Builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.Resource
import aws.sdk.kotlin.services.guardduty.model.S3BucketDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()
    // Every descriptor except two marks a nested JSON object: resourceType is a plain string, and
    // s3BucketDetails is an array.
    val ACCESSKEYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessKeyDetails"))
    val CONTAINERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerDetails"))
    val EBSVOLUMEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsVolumeDetails"))
    val ECSCLUSTERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsClusterDetails"))
    val EKSCLUSTERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksClusterDetails"))
    val INSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceDetails"))
    val KUBERNETESDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kubernetesDetails"))
    val LAMBDADETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaDetails"))
    val RDSDBINSTANCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsDbInstanceDetails"))
    val RDSDBUSERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsDbUserDetails"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val S3BUCKETDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("s3BucketDetails"))
    // Registering each descriptor here is what gives it the index that the loop below compares
    // against, so any field left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEYDETAILS_DESCRIPTOR)
        field(CONTAINERDETAILS_DESCRIPTOR)
        field(EBSVOLUMEDETAILS_DESCRIPTOR)
        field(ECSCLUSTERDETAILS_DESCRIPTOR)
        field(EKSCLUSTERDETAILS_DESCRIPTOR)
        field(INSTANCEDETAILS_DESCRIPTOR)
        field(KUBERNETESDETAILS_DESCRIPTOR)
        field(LAMBDADETAILS_DESCRIPTOR)
        field(RDSDBINSTANCEDETAILS_DESCRIPTOR)
        field(RDSDBUSERDETAILS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(S3BUCKETDETAILS_DESCRIPTOR)
    }

    // Inside this block, findNextFieldIndex, deserializeString and skipValue act on the struct
    // currently being read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key appears twice, the later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                // Each nested deserializer is handed the same deserializer, so it reads the value
                // at the current position and leaves the stream at the next field.
                ACCESSKEYDETAILS_DESCRIPTOR.index -> builder.accessKeyDetails = deserializeAccessKeyDetailsDocument(deserializer)
                CONTAINERDETAILS_DESCRIPTOR.index -> builder.containerDetails = deserializeContainerDocument(deserializer)
                EBSVOLUMEDETAILS_DESCRIPTOR.index -> builder.ebsVolumeDetails = deserializeEbsVolumeDetailsDocument(deserializer)
                ECSCLUSTERDETAILS_DESCRIPTOR.index -> builder.ecsClusterDetails = deserializeEcsClusterDetailsDocument(deserializer)
                EKSCLUSTERDETAILS_DESCRIPTOR.index -> builder.eksClusterDetails = deserializeEksClusterDetailsDocument(deserializer)
                INSTANCEDETAILS_DESCRIPTOR.index -> builder.instanceDetails = deserializeInstanceDetailsDocument(deserializer)
                KUBERNETESDETAILS_DESCRIPTOR.index -> builder.kubernetesDetails = deserializeKubernetesDetailsDocument(deserializer)
                LAMBDADETAILS_DESCRIPTOR.index -> builder.lambdaDetails = deserializeLambdaDetailsDocument(deserializer)
                RDSDBINSTANCEDETAILS_DESCRIPTOR.index -> builder.rdsDbInstanceDetails = deserializeRdsDbInstanceDetailsDocument(deserializer)
                RDSDBUSERDETAILS_DESCRIPTOR.index -> builder.rdsDbUserDetails = deserializeRdsDbUserDetailsDocument(deserializer)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // A new list is made each time the key is seen, so a repeated s3BucketDetails key
                // replaces the earlier list rather than adding to it.
                S3BUCKETDETAILS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<S3BucketDetail>()
                    deserializer.deserializeList(S3BUCKETDETAILS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added to the list
                            val el0 = if (nextHasValue()) {
                                deserializeS3BucketDetailDocument(deserializer)
                            } else {
                                deserializeNull()
                                // The null token still has to be read to move past it, and
                                // continue keeps it out of the list, so [x, null, y] yields a list
                                // of two.
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    // An empty array sets an empty list here, not an unset field.
                    builder.s3BucketDetails = col0
                }
                // A null index means the object has no more fields, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field missing from the input is left as the builder had it.
    return builder.build()
}
