package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public interface ActivityResultKt {
    void dispose();

    void interceptAsync(ApolloInterceptor.InstrumentAction request, Executor executor, ApolloInterceptor.values callBack);
}
