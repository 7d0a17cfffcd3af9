/*
 * Collects Gson settings through chained calls and builds a Gson from them in create. Registered
 * adapters are sorted by the interfaces they implement into instance creators, exact-type
 * factories and hierarchy factories. create merges these with the newest first, puts hierarchy
 * factories after every exact-type one, and appends any date factories last. Registrations are
 * never removed, so each create call sees every registration made so far.
 */
package o;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonConfigBuilder {
  private Excluder excluder = Excluder.DEFAULT;
  private LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
  private getEmptyTempRect fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
  /**
   * Keyed by exact Type; registering another creator for the same Type replaces the earlier one,
   * because this is a plain map put.
   */
  private final Map<Type, getAvailableActionIdFromResources<?>> instanceCreators =
          new HashMap<Type, getAvailableActionIdFromResources<?>>();
  /**
   * Kept in registration order; create reverses a copy, so later registrations are consulted
   * before earlier ones.
   */
  private final List<getOverScrollMode> factories = new ArrayList<getOverScrollMode>();
  /**
   * Kept apart from factories so that create can place all of them after every exact-type factory.
   */
  private final List<getOverScrollMode> hierarchyFactories = new ArrayList<getOverScrollMode>();

  private boolean serializeNulls = false;
  private int dateStyle = DateFormat.DEFAULT;
  private int timeStyle = DateFormat.DEFAULT;
  private boolean complexMapKeySerialization = false;
  private boolean serializeSpecialFloats = false;
  private boolean htmlSafe = true;
  private boolean prettyPrinting = false;
  private boolean generateNonExecutableJson = false;
  private boolean lenient = false;
  /**
   * The strategy for numbers read into Object-typed targets; it starts as DOUBLE until
   * setObjectToNumberStrategy replaces it.
   */
  private getPaddingStart objectToNumberStrategy = ToNumberPolicy.DOUBLE;
  private getPaddingStart numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;

  /**
   * Stays null until setDatePattern is called; a null or blank pattern makes addDateAdapters use
   * the date and time styles instead.
   */
  private String datePattern;

  public GsonConfigBuilder() {
  }

  public GsonConfigBuilder setObjectToNumberStrategy(getPaddingStart objectToNumberStrategy) {
    this.objectToNumberStrategy = objectToNumberStrategy;
    return this;
  }

  public GsonConfigBuilder setLenient() {
    lenient = true;
    return this;
  }

  public GsonConfigBuilder setDatePattern(String pattern) {
    datePattern = pattern;
    return this;
  }

  /**
   * An object that implements several of the accepted interfaces is registered once for each
   * matching role, for example both as an instance creator and as a factory. The instanceof result
   * goes to getRootWindowInsets.valueOf before anything is registered.
   */
  public GsonConfigBuilder registerTypeAdapter(Type type, Object typeAdapter) {
    boolean isTypeAdapter = typeAdapter instanceof getMeasuredState
            || typeAdapter instanceof getFallback
            || typeAdapter instanceof getAvailableActionIdFromResources
            || typeAdapter instanceof getOnReceiveContentMimeTypes;
    getRootWindowInsets.valueOf(isTypeAdapter);

    if (typeAdapter instanceof getAvailableActionIdFromResources) {
      instanceCreators.put(type, (getAvailableActionIdFromResources<?>) typeAdapter);
    }
    if (typeAdapter instanceof getMeasuredState || typeAdapter instanceof getFallback) {
      // The type token binds the tree adapter to exactly this type and not to its subtypes.
      getTranslationZ<?> typeToken = getTranslationZ.get(type);
      factories.add(TreeTypeAdapter.valueOf(typeToken, typeAdapter));
    }
    if (typeAdapter instanceof getOnReceiveContentMimeTypes) {
      factories.add(
              TypeAdapters.newFactory(getTranslationZ.get(type), (getOnReceiveContentMimeTypes) typeAdapter));
    }
    return this;
  }

  /**
   * Gets the same priority as registered adapters: after create reverses the list, the most
   * recently added factory is consulted first.
   */
  public GsonConfigBuilder addFactory(getOverScrollMode factory) {
    factories.add(factory);
    return this;
  }

  /**
   * Registers an adapter for a type and all of its subtypes. The adapter must implement at
   * least one of {@code getMeasuredState}, {@code getFallback} or
   * {@code getOnReceiveContentMimeTypes}.
   *
   * @param baseType the type hierarchy for which the adapter is being registered.
   * @param typeAdapter the adapter to register.
   */
  public GsonConfigBuilder registerTypeHierarchyAdapter(Class<?> baseType, Object typeAdapter) {
    boolean isTypeAdapter = typeAdapter instanceof getMeasuredState
            || typeAdapter instanceof getFallback
            || typeAdapter instanceof getOnReceiveContentMimeTypes;
    getRootWindowInsets.valueOf(isTypeAdapter);
    if (typeAdapter instanceof getFallback || typeAdapter instanceof getMeasuredState) {
      // Stored in hierarchyFactories, which create places after all exact-type factories, so an
      // exact registration for a subtype takes precedence.
      hierarchyFactories.add(TreeTypeAdapter.newTypeHierarchyFactory(baseType, typeAdapter));
    }
    if (typeAdapter instanceof getOnReceiveContentMimeTypes) {
      // Built from the base type but stored with the exact-type factories, so it competes with
      // them in registration order.
      factories.add(
              TypeAdapters.valueOf(baseType, (getOnReceiveContentMimeTypes) typeAdapter));
    }
    return this;
  }

  /**
   * Creates a {@link Gson} instance based on the current configuration. This method is free of
   * side effects to this {@code GsonConfigBuilder} instance and hence can be called multiple times.
   *
   * @return an instance of Gson configured with the options currently set in this builder
   */
  public Gson create() {
    // The extra capacity covers up to three date factories. Example: factories [A, B] and
    // hierarchy factories [H1, H2] give [B, A, H2, H1] followed by any date factories. Only copies
    // are reversed.
    List<getOverScrollMode> allFactories = new ArrayList<getOverScrollMode>(
            factories.size() + hierarchyFactories.size() + 3);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList<getOverScrollMode> hFactories = new ArrayList<getOverScrollMode>(hierarchyFactories);
    Collections.reverse(hFactories);
    allFactories.addAll(hFactories);
    addDateAdapters(datePattern, dateStyle, timeStyle, allFactories);

    return new Gson(excluder,
            fieldNamingPolicy,
            instanceCreators,
            serializeNulls,
            complexMapKeySerialization,
            generateNonExecutableJson,
            htmlSafe,
            prettyPrinting,
            lenient,
            serializeSpecialFloats,
            longSerializationPolicy,
            allFactories,
            objectToNumberStrategy,
            numberToNumberStrategy);
  }

  /**
   * Adds nothing unless the pattern is non-blank, or else both styles differ from
   * DateFormat.DEFAULT. A pattern of only spaces counts as blank and falls through to the style
   * check. When getWindowSystemUiVisibility.values is true, SQL date and time factories are built
   * from the same pattern or styles and appended after the plain one.
   */
  private static void addDateAdapters(String datePattern, int dateStyle, int timeStyle,
                                      List<getOverScrollMode> factories) {
    boolean sqlTypesSupported = getWindowSystemUiVisibility.values;
    getOverScrollMode dateTypeAdapter;
    getOverScrollMode sqlDateTypeAdapter = null;
    getOverScrollMode sqlTimeTypeAdapter = null;

    if (datePattern != null && !datePattern.trim().isEmpty()) {
      dateTypeAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(datePattern);
      if (sqlTypesSupported) {
        sqlDateTypeAdapter = getWindowSystemUiVisibility.$values
                .InstrumentAction(datePattern);
        sqlTimeTypeAdapter = getWindowSystemUiVisibility.valueOf.InstrumentAction(datePattern);
      }
    } else if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {
      dateTypeAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
      if (sqlTypesSupported) {
        sqlDateTypeAdapter = getWindowSystemUiVisibility.$values
                .$values(dateStyle, timeStyle);
        sqlTimeTypeAdapter = getWindowSystemUiVisibility.valueOf.$values(dateStyle, timeStyle);
      }
    } else {
      return;
    }

    factories.add(dateTypeAdapter);
    if (sqlTypesSupported) {
      factories.add(sqlDateTypeAdapter);
      factories.add(sqlTimeTypeAdapter);
    }
  }
}
