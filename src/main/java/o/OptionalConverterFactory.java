/*
 * Retrofit converter factory that lets a service method return Optional<T>: for an Optional return
 * type it asks the Retrofit instance for the converter of T and wraps that converter's result in
 * Optional.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

final class OptionalConverterFactory extends Converter.Factory
{
    static final Converter.Factory INSTANCE;
    
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit client) {
        // Returning null tells Retrofit this factory does not handle the type, so later factories
        // are tried.
        if (OptionalConverterFactory.getRawType(type) != Optional.class) {
            return null;
        }
        // The upper bound of type argument 0 is the T inside Optional<T>.
        return new OptionalConverter<Object>((Converter<ResponseBody, Object>)client.responseBodyConverter(OptionalConverterFactory.getParameterUpperBound(0, (ParameterizedType)type), annotations));
    }
    
    static {
        INSTANCE = new OptionalConverterFactory();
    }
    
    static final class OptionalConverter<T> implements Converter<ResponseBody, Optional<T>>
    {
        final Converter<ResponseBody, T> delegate;
        
        OptionalConverter(final Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }
        
        @Override
        public Optional<T> convert(final ResponseBody responseBody) throws IOException {
            // A null result from the delegate becomes Optional.empty() rather than null.
            return Optional.ofNullable(this.delegate.convert(responseBody));
        }
    }
}
