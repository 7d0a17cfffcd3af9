package o;

public final class ModelSerializer implements BatchPersistenceStrategy.EventSerializer<Model> {
    private final Mapper<Model, Span> legacyMapper;
    private final EventMapper<Span> spanEventMapper;
    private final BatchPersistenceStrategy.EventSerializer<Span> spanSerializer;

    /**
     * All three collaborators are required; null is rejected at construction.
     */
    public ModelSerializer(Mapper<Model, Span> legacyMapper, EventMapper<Span> spanEventMapper, BatchPersistenceStrategy.EventSerializer<Span> spanSerializer) {
        Preconditions.checkNotNull(legacyMapper, "legacyMapper");
        Preconditions.checkNotNull(spanEventMapper, "spanEventMapper");
        Preconditions.checkNotNull(spanSerializer, "spanSerializer");
        this.legacyMapper = legacyMapper;
        this.spanEventMapper = spanEventMapper;
        this.spanSerializer = spanSerializer;
    }

    @Override
    public String serialize(Model model) {
        Preconditions.checkNotNull(model, "model");
        Span span = this.legacyMapper.map(model);
        // The event mapper can return null to drop the span.
        Span mappedSpan = this.spanEventMapper.map(span);
        // A dropped span yields null instead of a string, so callers must handle null.
        return mappedSpan == null ? null : this.spanSerializer.serialize(mappedSpan);
    }
}
