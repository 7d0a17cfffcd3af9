package o;

/**
 * Stand-in for the experiments plugin of the plugger SDK (outside code): the variant of an
 * experiment that the user is in.
 */
public final class ExperimentVariant {
    private final String experiment;
    private final String variant;

    public ExperimentVariant(String experiment, String variant) {
        this.experiment = experiment;
        this.variant = variant;
    }

    public String getExperiment() {
        return experiment;
    }

    public String getVariant() {
        return variant;
    }
}
