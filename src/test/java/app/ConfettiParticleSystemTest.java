/*
 * Checks when a confetti system counts as empty: not while its emitter has not emitted, not while
 * a particle is left after emitting, and only once both are done.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fentavio.storyly.util.animation.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfettiParticleSystemTest {

    @Test
    public void aBurstIsEmptyOnceItsEmitterIsDoneAndNoParticleIsLeft() {
        ConfettiParticleSystem system = new ConfettiParticleSystem(new b_2(RuntimeEnvironment.getApplication()));
        // The render system is set directly through the field, so the checks see only this emitter
        // and this particle list.
        system.renderSystem = new ConfettiRenderSystem(new ConfettiEmitter(1));
        assertFalse(system.isEmpty());

        system.renderSystem.emitter.emit();
        system.renderSystem.particles.add(ConfettiShape.Standard.INSTANCE);
        assertFalse(system.isEmpty());

        system.renderSystem.particles.clear();
        assertTrue(system.isEmpty());
    }
}
