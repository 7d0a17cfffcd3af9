package app;

import java.math.BigInteger;

public class ParameterScalarSplitter implements ScalarSplitter {
    protected final ValueMapping persisted;

    protected final SplitParameters source;

    public ParameterScalarSplitter(ValueFactory builder, SplitParameters source)
    {
        this.source = source;
        // The mapping is built once, from the factor of source. hasMapping is always true.
        persisted = new ScalingMapping(builder.create(source.getFactor()));
    }

    @Override
    public ValueMapping getMapping() { return persisted; }

    @Override
    public boolean hasMapping() { return true; }

    @Override
    public BigInteger[] split(BigInteger second) {
        // The result depends only on the basis of source and the argument.
        return ScalarSplits.split(source.getBasis(), second);
    }
}
