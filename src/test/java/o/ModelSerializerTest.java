/*
 * Each test builds the serializer from three stages: a model-to-span function, a span event mapper
 * and a span serializer. The spans are fixed, so identity checks show which span reached which
 * stage.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A legacy model is mapped to a span, passed through the event mapper, then written. */
public class ModelSerializerTest {
    private final Span mapped = new Span();
    private final Span edited = new Span();
    private final List<Span> written = new ArrayList<>();
    /**
     * It records every span it receives, which shows whether writing happened, and it picks its
     * output by identity, which shows which span was written.
     */
    private final BatchPersistenceStrategy.EventSerializer<Span> spanSerializer = span -> {
        written.add(span);
        return span == edited ? "{\"span\":\"edited\"}" : "{\"span\":\"other\"}";
    };

    @Test
    public void writesTheSpanThatTheEventMapperReturns() {
        ModelSerializer serializer = new ModelSerializer(model -> mapped, span -> span == mapped ? edited : null, spanSerializer);

        assertEquals("{\"span\":\"edited\"}", serializer.serialize(new Model()));
        assertEquals(1, written.size());
    }

    @Test
    public void aSpanDroppedByTheEventMapperIsNotWritten() {
        ModelSerializer serializer = new ModelSerializer(model -> mapped, span -> null, spanSerializer);

        assertNull(serializer.serialize(new Model()));
        assertEquals(0, written.size());
    }
}
