/*
 * Lets generic serializers report descriptors for element values and for type parameters.
 */
package o;

/**
 * A serializer written by the serialization plugin: it gives the descriptors of the values its
 * elements hold and of its type parameters.
 */
public interface GeneratedSerializerBase<T> {
    ValueDescriptor[] childDescriptors();

    ValueDescriptor[] typeParameterDescriptors();
}
