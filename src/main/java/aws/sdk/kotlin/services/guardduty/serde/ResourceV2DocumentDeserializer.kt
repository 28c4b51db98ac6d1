/*
 * Reads one JSON object into a ResourceV2 value, filling a builder key by key in a struct loop
 * over registered field descriptors. Nested objects and tag entries are handed to other document
 * readers that share the same deserializer, so each nested value is fully consumed in place before
 * the loop looks for the next key. The builder is finalized only after the whole object has been
 * read.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.FindingResourceType
import aws.sdk.kotlin.services.guardduty.model.ResourceV2
import aws.sdk.kotlin.services.guardduty.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceV2Document(deserializer: Deserializer): ResourceV2 {
    val builder = ResourceV2.Builder()
    
    val ACCOUNT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val CLOUD_PARTITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cloudPartition"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val RESOURCE_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNT_ID_DESCRIPTOR)
        field(CLOUD_PARTITION_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCE_TYPE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNT_ID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CLOUD_PARTITION_DESCRIPTOR.index -> builder.cloudPartition = deserializeString()
                // The nested reader is given the outer deserializer rather than a new one, so it
                // continues from the current position and leaves it just past the data object.
                DATA_DESCRIPTOR.index -> builder.data = deserializeResourceDataDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCE_TYPE_DESCRIPTOR.index -> builder.resourceType = FindingResourceType.fromValue(deserializeString())
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                // Tags go into a fresh list that is assigned to the builder only after the array
                // has been read, so an empty array yields an empty list, and a repeated tags key
                // replaces the earlier list instead of appending to it.
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole read: for [{"key":"a","value":"b"},
                            // null] the first tag is added, the second element throws, and no
                            // ResourceV2 is returned.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.tags = col0
                }
                UID_DESCRIPTOR.index -> builder.uid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
