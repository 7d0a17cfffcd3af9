/*
 * Chain step through which an interceptor passes a request on, with an executor and callback, and
 * which can be disposed.
 */
package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public interface ActivityResultKt {
    void dispose();

    void interceptAsync(ApolloInterceptor.InterceptorRequest request, Executor executor, ApolloInterceptor.CallBack callBack);
}
