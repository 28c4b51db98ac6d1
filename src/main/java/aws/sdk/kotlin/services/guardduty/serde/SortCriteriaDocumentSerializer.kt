/*
 * Writes a SortCriteria as a JSON object with an optional string attributeName and an optional
 * enum orderBy. The ListFindings body serializer calls it to write the sortCriteria member.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.SortCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSortCriteriaDocument(serializer: Serializer, input: SortCriteria) {
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attributeName"))
    val ORDERBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("orderBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(ORDERBY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The attribute name is written as given. A null attributeName is left out of the object.
        input.attributeName?.let { field(ATTRIBUTENAME_DESCRIPTOR, it) }
        // orderBy is written as its wire string through .value. For example, an input with only
        // orderBy set gives an object holding just the orderBy key.
        input.orderBy?.let { field(ORDERBY_DESCRIPTOR, it.value) }
    }
}
