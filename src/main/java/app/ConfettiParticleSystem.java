/*
 * Holds the settings for one confetti burst attached to a view: a start position, a velocity,
 * colors, shapes and a config. isEmpty asks the separately assigned render system whether the
 * burst is over.
 */
package app;

import com.fentavio.storyly.util.animation.b_2;

import java.util.Random;

public final class ConfettiParticleSystem {
    public ConfettiRenderSystem renderSystem;
    public final b_2 konfettiView;
    public ConfettiPosition position;
    public ConfettiVelocity velocity;
    public int[] colors;
    public ConfettiShape[] shapes;
    public ConfettiConfig config;

    public ConfettiParticleSystem(b_2 konfettiView) {
        Checks.checkParameter(konfettiView, "konfettiView");
        this.konfettiView = konfettiView;
        Random random = new Random();
        // Position and velocity share one Random instance.
        this.position = new ConfettiPosition(random);
        this.velocity = new ConfettiVelocity(random);
        this.colors = new int[]{-65536};
        new ConfettiSize(16, 0.0f, 2);
        this.shapes = new ConfettiShape[]{ConfettiShape.Standard.INSTANCE};
        this.config = new ConfettiConfig(false, 0L, false, false, 15);
    }

    /**
     * renderSystem must be assigned before this call, or Checks.throwUninitialized fails. The
     * result is true only once no particles remain and either the emitter has finished or the
     * system is disabled.
     */
    public final boolean isEmpty() {
        ConfettiRenderSystem system;
        system = this.renderSystem;
        if (system == null) {
            Checks.throwUninitialized("renderSystem");
            system = null;
        }
        return system.emitter.isFinished() && system.particles.size() == 0 || !system.enabled && system.particles.size() == 0;
    }
}
