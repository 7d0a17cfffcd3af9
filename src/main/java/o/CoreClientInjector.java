/*
 * Static setters that each write one collaborator straight into a CoreClient field: context,
 * database injector, Gson, network client or config provider. Each call overwrites the field with
 * no check, so calls can come in any order.
 */
package o;

import android.content.Context;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.google.gson.Gson;

public final class CoreClientInjector
{
    public static void setContext(final CoreClient coreClient, final Context context) {
        coreClient.context = context;
    }
    
    public static void setDatabaseInjector(final CoreClient coreClient, final getEndId databaseInjector) {
        coreClient.databaseInjector = databaseInjector;
    }
    
    public static void setGson(final CoreClient coreClient, final Gson gson) {
        coreClient.gson = gson;
    }
    
    public static void setNetworkClient(final CoreClient coreClient, final isTransitionFlag networkClient) {
        coreClient.networkClient = networkClient;
    }
    
    public static void setConfigProvider(final CoreClient coreClient, final getStaggered configProvider) {
        coreClient.configProvider = configProvider;
    }
}
