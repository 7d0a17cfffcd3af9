package o;

/**
 * The shape a ParticleStyle draws.
 */
public interface ParticleShape {
}
