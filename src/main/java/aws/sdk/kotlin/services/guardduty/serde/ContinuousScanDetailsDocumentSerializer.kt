/*
 * Writes a ContinuousScanDetails value as a JSON struct through the given Serializer, using the
 * descriptors below to name each member. The struct is opened with beginStruct, its two timestamps
 * are written as epoch seconds, and it is closed with endStruct, so fields can only be written
 * between those two calls.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.ContinuousScanDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors carry only the JSON member name and kind; the timestamp format is chosen at each
 * write call below, not here.
 */
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENDTIME_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
}

internal fun serializeContinuousScanDetailsDocument(serializer: Serializer, input: ContinuousScanDetails) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The let block runs only for a non-null startTime, so a null value leaves the member out of
    // the output instead of writing it as null.
    input.startTime?.let { objSerializer.field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    objSerializer.field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.EPOCH_SECONDS)
    objSerializer.endStruct()
}
