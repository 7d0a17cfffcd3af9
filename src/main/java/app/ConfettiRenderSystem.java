/*
 * Keeps the mutable state of one burst: the emitter that supplies particles, a list of live
 * particles that starts empty, and an on flag that starts set.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/**
 * One confetti burst being drawn: its emitter, the particles still alive, and whether it still
 * emits.
 */
public final class ConfettiRenderSystem {
    public final ConfettiEmitter emitter;
    public final List<Object> particles = new ArrayList<>();
    public boolean enabled = true;

    public ConfettiRenderSystem(ConfettiEmitter emitter) {
        this.emitter = emitter;
    }
}
