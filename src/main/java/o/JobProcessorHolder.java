/*
 * Holds one shared command processor, set once when the class loads, and hands it out unchanged
 * through getProcessor.
 */
package o;

public class JobProcessorHolder
{
    private static JobIntentService$CommandProcessor processor;

    static {
        JobProcessorHolder.processor = JobIntentService$CompatJobEngine.$values;
    }

    public static JobIntentService$CommandProcessor getProcessor() {
        return JobProcessorHolder.processor;
    }
}
