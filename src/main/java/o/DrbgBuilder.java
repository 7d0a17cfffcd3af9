/*
 * Extends Bouncy Castle's SP800SecureRandomBuilder and passes the entropy source and the
 * prediction-resistance flag straight through.
 */
package o;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

/**
 * Builds the SP 800-90A deterministic random bit generators, with Bouncy Castle's builder.
 */
class DrbgBuilder extends SP800SecureRandomBuilder {
    DrbgBuilder(SecureRandom entropySource, boolean predictionResistant) {
        super(entropySource, predictionResistant);
    }

    DrbgBuilder withPersonalization(byte[] personalization) {
        // Must be set before building, because the builder hands the personalization string to
        // each generator it builds; returns this so calls can be chained.
        setPersonalizationString(personalization);
        return this;
    }
}
