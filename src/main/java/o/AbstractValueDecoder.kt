/*
 * Maps kotlinx.serialization decoding onto tag-addressed reads: a subclass turns a descriptor
 * element into a Tag through tagFor and overrides the read hooks. Element calls read that tag at
 * once, while index-free decodeX calls pop a tag left on a shared stack by withTag or readInline.
 * The hasPending flag records whether a pop happened, so withTag can tell whether the nested
 * deserializer used its tag.
 */
package o

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

abstract class AbstractValueDecoder<Tag : Any> : Decoder, CompositeDecoder {
    /**
     * The top entry is the tag of the value about to be decoded; index-free decodeX calls consume
     * it.
     */
    private val tagStack: ArrayList<Tag> = ArrayList()
    protected abstract fun tagFor(descriptor: SerialDescriptor, index: Int): Tag
    /**
     * Set by every popTag and cleared when each withTag ends, so it shows only whether something
     * popped since then.
     */
    private var hasPending = false
    override fun decodeCollectionSize(type: SerialDescriptor): Int = super.decodeCollectionSize(type)

    /**
     * True makes decodeNotNullMark report a present value; false makes nullable elements decode to
     * null.
     */
    protected open fun isNullableValue(tag: Tag): Boolean = true
    override fun decodeSequentially(): Boolean = super.decodeSequentially()

    override fun <T> decodeSerializableValue(
        owner: DeserializationStrategy<T>
    ): T = super.decodeSerializableValue(owner)


    override val serializersModule: SerializersModule
        get() = EmptySerializersModule

    /**
     * Always throws, so the casts in the read defaults never complete; a subclass overrides each
     * read it supports.
     */
    protected open fun throwUnsupported(): Any {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }
    
    protected open fun readBoolean(
        tag: Tag
    ): Boolean = throwUnsupported() as Boolean


    protected open fun readByte(tag: Tag): Byte = throwUnsupported() as Byte

    protected open fun readShort(tag: Tag): Short = throwUnsupported() as Short

    protected open fun readInt(tag: Tag): Int = throwUnsupported() as Int

    protected open fun readLong(tag: Tag): Long = throwUnsupported() as Long

    protected open fun readFloat(tag: Tag): Float = throwUnsupported() as Float

    protected open fun readDouble(
        tag: Tag
    ): Double = throwUnsupported() as Double

    protected open fun readChar(tag: Tag): Char = throwUnsupported() as Char

    protected open fun readString(tag: Tag): String = throwUnsupported() as String

    protected open fun readEnum(tag: Tag, enumDescriptor: SerialDescriptor): Int = throwUnsupported() as Int

    /**
     * Pushes the already-popped tag back so the inline value's own decodeX pops it again, leaving
     * the stack as decodeInline found it.
     */
    protected open fun readInline(
        tag: Tag,
        inlineDescriptor: SerialDescriptor
    ): Decoder {
        pushTag(tag)
        return this
    }

    open fun <T> decodeSerializable(
        deserializer: DeserializationStrategy<T>
    ): T = decodeSerializableValue(deserializer)

    final override fun decodeInline(
        inlineDescriptor: SerialDescriptor
    ): Decoder = readInline(popTag(), inlineDescriptor)

    /**
     * Peeks rather than pops, so the tag stays for the following read; an empty stack counts as
     * null.
     */
    override fun decodeNotNullMark(): Boolean {
        val currentTag = peekTag() ?: return false
        return isNullableValue(currentTag)
    }
    /**
     * Each of these needs a pushed tag, since popTag on an empty stack throws
     * IndexOutOfBoundsException.
     */
    final override fun decodeBoolean(): Boolean = readBoolean(popTag())
    final override fun decodeByte(): Byte = readByte(popTag())
    final override fun decodeShort(): Short = readShort(popTag())
    final override fun decodeInt(): Int = readInt(popTag())
    final override fun decodeLong(): Long = readLong(popTag())
    final override fun decodeFloat(): Float = readFloat(popTag())
    final override fun decodeDouble(): Double = readDouble(popTag())
    final override fun decodeChar(): Char = readChar(popTag())
    final override fun decodeString(): String = readString(popTag())
    final override fun decodeEnum(
        enumDescriptor: SerialDescriptor
    ): Int = readEnum(popTag(), enumDescriptor)

    /**
     * Nested structures reuse this instance and its single stack, so endStructure has nothing to
     * undo.
     */
    override fun beginStructure(
        descriptor: SerialDescriptor
    ): CompositeDecoder = this

    /**
     * Element reads pass the tag from tagFor straight to the hook and leave the stack and
     * hasPending untouched.
     */
    final override fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean = readBoolean(tagFor(descriptor, index))


    final override fun decodeByteElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Byte = readByte(tagFor(descriptor, index))

    final override fun decodeShortElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Short = readShort(tagFor(descriptor, index))
  final override fun decodeIntElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Int = readInt(tagFor(descriptor, index)) 

    final override fun decodeLongElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Long = readLong(tagFor(descriptor, index))

    final override fun decodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Float = readFloat(tagFor(descriptor, index))

    final override fun decodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Double = readDouble(tagFor(descriptor, index))

    final override fun decodeCharElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Char = readChar(tagFor(descriptor, index))

    final override fun decodeStringElement(
        descriptor: SerialDescriptor,
        index: Int
    ): String = readString(tagFor(descriptor, index))

    /**
     * Example: with Int.serializer() and tag t, the stack becomes [t], decodeInt pops t and sets
     * hasPending, so withTag skips its pop and the stack ends empty.
     */
    final override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = withTag(tagFor(descriptor, index)) { decodeSerializable(deserializer) }

    final override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = withTag(tagFor(descriptor, index)) {
        // On a false mark decodeNull pops nothing, so withTag removes the unused tag.
        if (decodeNotNullMark()) decodeSerializable(deserializer) else decodeNull()
    }

    // Pushes the tag for the block; pops it afterwards unless the block already consumed it.
    private fun <E> withTag(tag: Tag, block: () -> E): E {
        pushTag(tag)
        val result = block()
        if (!hasPending) {
            popTag()
        }
        hasPending = false
        return result
    }

    protected fun peekTag(): Tag? = tagStack.lastOrNull()

    protected fun pushTag(tag: Tag) {
        tagStack.add(tag)
    }

    /**
     * removeAt with lastIndex -1 throws when the stack is empty.
     */
    protected fun popTag(): Tag {
        val lastVisitedTag = tagStack.removeAt(tagStack.lastIndex)
        hasPending = true
        return lastVisitedTag
    }





    final override fun decodeNull(): Nothing? = null

    override fun endStructure(descriptor: SerialDescriptor) = Unit
}
