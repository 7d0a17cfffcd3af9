/*
 * Turns a raw thread-dump stream into the crash-thread JSON and the thread list. Blank entries are
 * filtered out lazily. Every remaining entry is mapped to a ThreadBlock and fed in stream order to
 * a ThreadsSummaryBuilder, whose build result is returned. The thread and frame caps come from the
 * caller or from the shared threading-limits provider.
 */
package com.instabug.bganr;

import com.instabug.commons.di.CommonsLocator;

import java.io.InputStream;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.sequences.SequencesKt;

import o.addFragmentOnAttachListener;

import org.json.JSONException;

public final class ThreadTraceParser {
    public static /* synthetic */ Pair parseTrace$default(ThreadTraceParser threadTraceParser, InputStream inputStream, String str, String str2, int i, int i2, int i3, Object obj) throws JSONException {
        // The mask marks omitted arguments: bit 8 replaces the thread cap and bit 16 the frame cap
        // with the configured limits. Without a bit, the passed value is used.
        int a = (i3 & 8) != 0 ? CommonsLocator.getThreadingLimitsProvider().getMaxThreads() : i;
        if ((i3 & 16) != 0) {
            i2 = CommonsLocator.getThreadingLimitsProvider().getMaxFrames();
        }
        return threadTraceParser.parseTrace(inputStream, str, str2, a, i2);
    }

    public final Pair parseTrace(InputStream traceStream, String message, String exception, int i, int i2) throws JSONException {
        addFragmentOnAttachListener.Instrument(traceStream, "traceStream");
        addFragmentOnAttachListener.Instrument(message, "message");
        addFragmentOnAttachListener.Instrument(exception, "exception");
        ThreadsSummaryBuilder threadsSummaryBuilder = new ThreadsSummaryBuilder(i, i2, message, exception);
        // The sequence is pulled one item at a time, so the whole dump is not held as text before
        // building starts.
        for (Iterator iterator = SequencesKt.map(SequencesKt.filterNot(new ThreadDumpCollector().readThreadDump(traceStream), IsBlankFunction.INSTANCE), StringToTraceMapper.INSTANCE).iterator(); iterator.hasNext();) {
            ThreadBlock threadBlock = (ThreadBlock) iterator.next();
            threadsSummaryBuilder.addThread(threadBlock);
        }
        return threadsSummaryBuilder.build();
    }

    public final Pair parseTraceWithDefaults(InputStream traceStream, String message, String exception) throws JSONException {
        addFragmentOnAttachListener.Instrument(traceStream, "traceStream");
        addFragmentOnAttachListener.Instrument(message, "message");
        addFragmentOnAttachListener.Instrument(exception, "exception");
        // 24 = 8 + 16, so both caps come from the configured limits and the two zeros are ignored.
        return parseTrace$default(this, traceStream, message, exception, 0, 0, 24, null);
    }
}
