package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

/**
 * Converts response bodies for Optional return types by wrapping the converter for the inner type.
 */
final class OptionalConverterFactory extends DataConverter.Factory
{
    static final DataConverter.Factory INSTANCE;
    
    @Override
    public DataConverter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final RestClient client) {
        // Returning null declines the type so other factories can handle it.
        if (OptionalConverterFactory.getRawType(type) != Optional.class) {
            return null;
        }
        // Finds the converter for the first type argument, e.g. String for Optional<String>, which
        // assumes the type is parameterized.
        return new OptionalConverter<Object>((DataConverter<ResponseBody, Object>)client.responseBodyConverter(OptionalConverterFactory.getParameterUpperBound(0, (ParameterizedType)type), annotations));
    }
    
    static {
        INSTANCE = new OptionalConverterFactory();
    }
    
    static final class OptionalConverter<T> implements DataConverter<ResponseBody, Optional<T>>
    {
        final DataConverter<ResponseBody, T> delegate;
        
        OptionalConverter(final DataConverter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }
        
        @Override
        public Optional<T> convert(final ResponseBody responseBody) throws IOException {
            // A null result from the delegate becomes an empty Optional instead of a null.
            return Optional.ofNullable(this.delegate.convert(responseBody));
        }
    }
}
