/*
 * Reads one JSON object into an S3BucketDetail by filling a builder field by field and then
 * building it. Each JSON key has a field descriptor registered in OBJ_DESCRIPTOR, and the struct
 * loop asks the deserializer which registered field comes next, then branches on that field's
 * index. Nested objects and list elements go to their own document deserializers. Those read from
 * the same deserializer, so each consumes the nested value at the current position.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.S3BucketDetail
import aws.sdk.kotlin.services.guardduty.model.S3ObjectDetail
import aws.sdk.kotlin.services.guardduty.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeS3BucketDetailDocument(deserializer: Deserializer): S3BucketDetail {
    val builder = S3BucketDetail.Builder()
    // Descriptors are rebuilt on every call, and their JSON names must match the wire keys
    // exactly; a key not listed here reaches the else branch and is skipped.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DEFAULTSERVERSIDEENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultServerSideEncryption"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("owner"))
    val PUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publicAccess"))
    val S3OBJECTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("s3ObjectDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    // The when below matches on descriptor indexes, so each descriptor it tests must be registered
    // in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEFAULTSERVERSIDEENCRYPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PUBLICACCESS_DESCRIPTOR)
        field(S3OBJECTDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object ends, which breaks the loop; a key
            // that appears twice is assigned twice, so the later value wins.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps arrive as numeric seconds since the Unix epoch, so 12.5 means twelve
                // and a half seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFAULTSERVERSIDEENCRYPTION_DESCRIPTOR.index -> builder.defaultServerSideEncryption = deserializeDefaultServerSideEncryptionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeOwnerDocument(deserializer)
                PUBLICACCESS_DESCRIPTOR.index -> builder.publicAccess = deserializePublicAccessDocument(deserializer)
                S3OBJECTDETAILS_DESCRIPTOR.index -> builder.s3ObjectDetails = deserializer.deserializeList(S3OBJECTDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<S3ObjectDetail>()
                    while (hasNextElement()) {
                        // A null element is not skipped: it aborts the whole bucket with
                        // DeserializationException, while an empty array yields an empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeS3ObjectDetailDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'S3ObjectDetails'.")
                        col0.add(el0)
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been read, so it sees every field that was set;
    // keys absent from the input stay at the builder's starting values.
    builder.correctErrors()
    return builder.build()
}
