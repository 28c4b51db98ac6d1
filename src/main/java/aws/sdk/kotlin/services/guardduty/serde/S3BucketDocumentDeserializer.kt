/*
 * Reads one JSON object into an S3Bucket through a builder, using the same descriptor-and-dispatch
 * loop as the other document deserializers. Each known key is matched by descriptor index and
 * written to one builder property, and unknown keys are skipped. Both public-access fields share
 * one nested deserializer. The two enum fields pass their raw string through
 * PublicAccessStatus.fromValue.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.PublicAccessStatus
import aws.sdk.kotlin.services.guardduty.model.S3Bucket
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeS3BucketDocument(deserializer: Deserializer): S3Bucket {
    val builder = S3Bucket.Builder()
    val ACCOUNTPUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountPublicAccess"))
    val BUCKETPUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bucketPublicAccess"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val EFFECTIVEPERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("effectivePermission"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionType"))
    val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownerId"))
    // Declared as Enum, yet the value is read as a plain string and converted afterwards in its
    // when branch.
    val PUBLICREADACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("publicReadAccess"))
    val PUBLICWRITEACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("publicWriteAccess"))
    val S3OBJECTUIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("s3ObjectUids"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTPUBLICACCESS_DESCRIPTOR)
        field(BUCKETPUBLICACCESS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EFFECTIVEPERMISSION_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(ENCRYPTIONTYPE_DESCRIPTOR)
        field(OWNERID_DESCRIPTOR)
        field(PUBLICREADACCESS_DESCRIPTOR)
        field(PUBLICWRITEACCESS_DESCRIPTOR)
        field(S3OBJECTUIDS_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex reports null at the end of the object. Each
    // branch must consume exactly one value, or the next key lookup would start partway through a
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Account-level and bucket-level settings have the same shape, so both keys go
                // through deserializePublicAccessConfigurationDocument and differ only in which
                // builder property receives the result.
                ACCOUNTPUBLICACCESS_DESCRIPTOR.index -> builder.accountPublicAccess = deserializePublicAccessConfigurationDocument(deserializer)
                BUCKETPUBLICACCESS_DESCRIPTOR.index -> builder.bucketPublicAccess = deserializePublicAccessConfigurationDocument(deserializer)
                // Epoch seconds, as in the bucket detail reader: a value of 90 is ninety seconds
                // after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EFFECTIVEPERMISSION_DESCRIPTOR.index -> builder.effectivePermission = deserializeString()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                ENCRYPTIONTYPE_DESCRIPTOR.index -> builder.encryptionType = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                PUBLICREADACCESS_DESCRIPTOR.index -> builder.publicReadAccess = PublicAccessStatus.fromValue(deserializeString())
                PUBLICWRITEACCESS_DESCRIPTOR.index -> builder.publicWriteAccess = PublicAccessStatus.fromValue(deserializeString())
                S3OBJECTUIDS_DESCRIPTOR.index -> builder.s3ObjectUids = deserializer.deserializeList(S3OBJECTUIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Each uid must be a non-null string; one null entry fails the whole
                        // object instead of being dropped, while [] gives an empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'S3ObjectUids'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This is called after the struct is fully consumed, so any field whose key never appeared is
    // still at the builder's initial value here.
    builder.correctErrors()
    return builder.build()
}
