// Replacement for aws.smithy.kotlin.runtime.serde: field descriptors and the streaming
// serializer/deserializer interfaces that the library's serde code drives. The JSON format behind
// them is in serde/json. See README.md.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?) : RuntimeException(message)

/**
 * This stub has fewer kinds than the library's SerialKind, which also has kinds such as Blob,
 * Float and Document.
 */
public enum class SerialKind { String, Integer, Long, Double, Boolean, Enum, Timestamp, List, Map, Struct }

/** A property of a field, such as the name it has in one format. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The field's place in the object descriptor that it was added to. */
    public var index: Int = -1
        internal set

    public inline fun <reified T : FieldTrait> findTrait(): T? = traits.filterIsInstance<T>().firstOrNull()
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public inline fun build(block: Builder.() -> Unit): SdkObjectDescriptor = create(Builder().apply(block))

        @PublishedApi
        internal fun create(builder: Builder): SdkObjectDescriptor = SdkObjectDescriptor(builder.fields.toList())
    }
}

// ---- reading ----

public interface PrimitiveDeserializer {
    /**
     * The library's PrimitiveDeserializer also has reads that this stub lacks, such as
     * deserializeFloat and deserializeByteArray.
     */
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant

    /** Consumes a null value. */
    public fun deserializeNull(): Nothing?
}

public interface Deserializer {
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    public fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T
}

public interface FieldIterator : Deserializer, PrimitiveDeserializer {
    /** The index of the next field's descriptor, [UNKNOWN_FIELD] for a key not described, null at the end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -1
    }
}

public interface ElementIterator : Deserializer, PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

public interface EntryIterator : Deserializer, PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)

// ---- writing ----

public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public interface PrimitiveSerializer {
    /**
     * Unlike the library's PrimitiveSerializer, this stub has no serializeDouble, serializeFloat
     * or serializeByteArray.
     */
    public fun serializeString(value: String)
    public fun serializeInt(value: Int)
    public fun serializeLong(value: Long)
    public fun serializeBoolean(value: Boolean)
    public fun serializeInstant(value: Instant, format: TimestampFormat)
    public fun serializeSdkSerializable(value: SdkSerializable)
    public fun serializeNull()
}

public interface Serializer : PrimitiveSerializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer : Serializer {
    /**
     * The library's StructSerializer also has field overloads for Double, Float and ByteArray
     * values, which this stub lacks.
     */
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer : PrimitiveSerializer

public interface MapSerializer : PrimitiveSerializer {
    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: SdkSerializable?)
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes [input] as the value of a field, through the document serializer [fn]. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, input: T, fn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(input, fn))
}

public fun <T> asSdkSerializable(input: T, fn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = fn(serializer, input)
}

@JvmName("asSdkSerializableOf")
public fun <T> T.asSdkSerializable(fn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, fn)
