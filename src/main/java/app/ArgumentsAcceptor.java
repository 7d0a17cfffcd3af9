package app;

/**
 * Callback that receives {@link Arguments}.
 */

public interface ArgumentsAcceptor {

    /**
     * @param args the arguments
     */
    void accept(Arguments args);


}
