/*
 * Keeps a process-wide table of named experiments fetched for this device and answers typed
 * lookups against it. initialize stores the listener and starts one fetch, and only in automator
 * or perf builds. The asynchronous response becomes a name-keyed map, which is handed to the
 * listener and then merged into the shared static table. Each getter walks experiment, variable
 * map and variable, and falls back to the caller's default (or an empty map) at any missing step.
 * Reads made before a response has arrived therefore return defaults.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.app.dream11.dream11.DreamApplication;
import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExperimentManager {
    /**
     * Set by the first qualifying initialize call and never reset here, so later calls are ignored
     * even after clearExperiments.
     */
    private static boolean initialized;
    /**
     * Receives each batch before it is merged; while null, batches are only stored.
     */
    private static ExperimentListener listener;

    /**
     * Shared table read by every getter. Entries are added or replaced by name from the response
     * callback and removed only all at once by clearExperiments.
     */
    private static HashMap<String, Experiment> experiments = new HashMap<>();
    private static Gson gson = new Gson();
    public static final ExperimentManager INSTANCE = new ExperimentManager();
    private static final Logger logger;

    static {
        // The logger is tagged with the canonical name of the class that ClassLookup returns; a
        // null name fails the check on the next line while the class initializes.
        String canonicalName = ((Class) ClassLookup.lookup(TextUtils.indexOf("", "", 0), (char) Color.alpha(0), 13 - View.resolveSizeAndState(0, 0, 0))).getCanonicalName();
        Intrinsics.checkNotNullExpressionValue(canonicalName, "DreamEncryption::class.java.canonicalName");
        logger = new Logger(canonicalName);
    }

    public static final Logger getLogger() {
        return logger;
    }

    private ExperimentManager() {
    }

    /**
     * Static bridge that lets the response callback reach the private list-based setExperiments;
     * the manager argument is not used.
     */
    public static final void setExperiments(ExperimentManager manager, List list) {
        setExperiments(list);
    }

    public final void initialize(ExperimentListener dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Continues only in an automator or perf build when no earlier call got past this check;
        // in any other build the listener is not stored and nothing is fetched.
        if ((!BuildConfig.isAutomatorBuild.booleanValue() && !BuildConfig.isPerfBuild.booleanValue()) || initialized) {
            return;
        }
        // The flag and listener are set before the fetch, so a response that arrives later finds
        // the listener in place.
        initialized = true;
        listener = dataSource;
        String deviceId = DeviceInfo.getInstance(DreamApplication.getInstance().getApplicationContext()).getDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getInstance(DreamApplica…licationContext).deviceId");
        fetchExperiments(deviceId);
    }

    /**
     * Can refetch without initialize, but it repeats the build check, so outside automator and
     * perf builds it does nothing. A refetch merges into the table rather than replacing it.
     */
    public static void fetchExperiments(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        if (BuildConfig.isAutomatorBuild.booleanValue() || BuildConfig.isPerfBuild.booleanValue()) {
            requestExperiments(deviceId);
        }
    }

    private static void requestExperiments(String deviceId) {
        // The request is asynchronous: this returns before anything is stored, and results reach
        // the table only through onResponse.
        new ExperimentApi().forDevice(deviceId).enqueue(new Callback<ExperimentResponse>() {

            @Override
            public void onResponse(Call<ExperimentResponse> call, Response<ExperimentResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Unsuccessful responses are dropped and leave the table as it was; a successful
                // response with a null body fails the checkNotNull below.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    ExperimentResponse mapping = (ExperimentResponse) body;
                    ExperimentManager.setExperiments(ExperimentManager.INSTANCE, mapping.getExperiments());
                }
            }


            @Override
            public void onFailure(Call<ExperimentResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                    ExperimentManager.getLogger();
                    // Failures are only logged, and previously stored experiments stay readable.
                    Logger.error("DRS mock api call failed.", t);

            }
        });
    }

    /**
     * Builds an insertion-ordered map keyed by experiment name. A null list becomes an empty map,
     * which still reaches the listener but adds nothing to the table.
     */
    private static void setExperiments(List<Experiment> experiment) {
        Map map;
        if (experiment != null) {
            Iterable<Experiment> iterable = experiment;
            // Capacity comes from the list size (10 if the size is unknown) through mapCapacity,
            // with 16 as the floor: 3 experiments give 5, raised to 16, while 30 give 41.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(ArrayListFactory.collectionSizeOrDefault(iterable, 10)), 16);
            Map<String, Object> destination = new LinkedHashMap<>(capacity);
            for (Object element : iterable) {
                Experiment it = (Experiment) element;
                String name = it.getName();
                // An experiment with a null name is stored under the empty key. With duplicate
                // names the later experiment in the list wins, because put replaces the earlier
                // value.
                if (name == null) name = "";
                String key = name;
                Pair<String, Experiment> pair = new Pair<>(key, it);
                destination.put(pair.getFirst(), pair.getSecond());
            }
            map = (Map) destination;
        } else {
            map = (Map) new HashMap();
        }
        storeExperiments(map);
    }

    private static void storeExperiments(Map<String, Experiment> map) {
        // The listener sees only this incoming batch, not the combined table.
        ExperimentListener experimentListener = listener;
        if (experimentListener != null) {
            experimentListener.onExperimentsReceived(map);
        }
        // Merges rather than replaces: names missing from this batch keep their earlier entries
        // until clearExperiments.
        for (Map.Entry<String, Experiment> entry : map.entrySet()) {
            String experimentName = entry.getKey();
            Experiment experiment = (Experiment) entry.getValue();
            Map experimentMap = (Map) experiments;
            experimentMap.put(experimentName, experiment);
        }
    }

    /**
     * After this every getter returns its default. initialized stays true, so initialize will not
     * fetch again, though fetchExperiments still can.
     */
    public static void clearExperiments() {
        experiments.clear();
    }

    public static boolean hasExperiment(String experimentName) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        return experiments.containsKey(experimentName);
    }

    /**
     * Reads the variable named "value" of the experiment.
     */
    public static boolean getBoolean(String experimentName, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        return getBoolean(experimentName, "value", defaultValue);
    }

    public static String getString(String experimentName, String defaultValue) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // The three-argument call already substitutes the default for a missing value, so the
        // instanceof and null checks below only pass its result through.
        String str = getString(experimentName, "value", defaultValue);
        if (!(str instanceof String)) {
            str = null;
        }
        String it = str;
        if (it == null) {
            return defaultValue;
        }
        return it;
    }

    /**
     * A null at any step of the walk, including a null boolean from the variable, yields
     * defaultValue; for example, an experiment that lacks this variable returns defaultValue.
     */
    public static boolean getBoolean(String experimentName, String variableName, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Experiment experiment = experiments.get(experimentName);
        Boolean booleanValue = null;
        if (experiment != null) {
            VariableMap variables = experiment.getVariables();
            if (variables != null) {
                Variable variable = variables.get(variableName);
                if (variable != null) {
                    booleanValue = variable.getBooleanValue();
                }
            }
        }

            return booleanValue != null ? booleanValue.booleanValue() :
                    defaultValue;
    }

    /**
     * Same walk as the boolean lookup. Only a null string falls back to the default; any non-null
     * string is returned as it is.
     */
    public static String getString(String experimentName, String variableName, String defaultValue) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Experiment experiment = experiments.get(experimentName);
        String stringValue = null;
        if (experiment != null) {
            VariableMap variables = experiment.getVariables();
            if (variables != null) {
                Variable variable = variables.get(variableName);
                if (variable != null) {
                    stringValue = variable.getStringValue();
                }
            }
        }

            return stringValue != null ? stringValue : defaultValue;
    }

    /**
     * The variable's int value is held as a Number and narrowed with intValue; a null value or a
     * missing step returns defaultValue.
     */
    public static int getInt(String experimentName, String variableName, int defaultValue) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Experiment experiment = experiments.get(experimentName);
        Number numberValue = null;
        if (experiment != null) {

                VariableMap variables = experiment.getVariables();
                if (variables != null) {
                    Variable variable = variables.get(variableName);
                    if (variable != null) {
                        numberValue = variable.getIntValue();
                    }
                }


        }

            return numberValue != null ? numberValue.intValue() :
                    defaultValue;
    }

    /**
     * Same walk as getInt, but it reads the double value and widens it with doubleValue.
     */
    public static double getDouble(String experimentName, String variableName, double defaultValue) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Experiment experiment = experiments.get(experimentName);
        Number numberValue = null;
        if (experiment != null) {

                VariableMap variables = experiment.getVariables();
                if (variables != null) {
                    Variable variable = variables.get(variableName);
                    if (variable != null) {
                        numberValue = variable.getDoubleValue();
                    }
                }


        }
            return numberValue != null ? numberValue.doubleValue() :
                    defaultValue;
    }

    /**
     * Parses one variable with Gson into a String-keyed map. Any exception is printed and
     * swallowed, and every path that does not return the parsed map returns a new empty HashMap,
     * so callers never receive null.
     */
    public static Map<String, Object> getMap(String experimentName, String variableName) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Experiment experiment = experiments.get(experimentName);
        if (experiment != null) {
            try {

                VariableMap variables = experiment.getVariables();
                if (variables != null) {
                    Object fromJson = gson.fromJson(variables.get(variableName), new GenericTypeToken<Map<String, ? extends Object>>() {

                    }.getType());
                    Map it = (Map) fromJson;
                    if (it != null) {

                            Intrinsics.checkNotNullExpressionValue(it, "fromJson<Map<String, Any…iableName), mapTypeToken)");
                            return it;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
            return (Map) new HashMap();
    }

    /**
     * Works like the two-argument form, but parses the experiment's whole variable map instead of
     * a single variable.
     */
    public static Map<String, Object> getMap(String experimentName) {
        Intrinsics.checkNotNullParameter(experimentName, "experimentName");
        Experiment experiment = experiments.get(experimentName);
        if (experiment != null) {
            try {

                VariableMap variables = experiment.getVariables();
                if (variables != null) {
                    Object fromJson = gson.fromJson((Variable) variables, new GenericTypeToken<Map<String, ? extends Object>>() {

                    }.getType());
                    Map it = (Map) fromJson;
                    if (it != null) {

                            Intrinsics.checkNotNullExpressionValue(it, "fromJson<Map<String, Any>>(it, mapTypeToken)");
                            return it;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

            return (Map) new HashMap();

    }
}
