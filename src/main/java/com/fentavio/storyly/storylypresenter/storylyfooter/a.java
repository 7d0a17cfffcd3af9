/*
 * Two nested part types each keep a Runnable given at construction and run it from a static
 * method; the outer footer class holds no state of its own.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter;

/**
 * The story footer of the stories presenter. Its clickable parts hand each click on to the action
 * the footer gave them.
 */
public class a {

    /**
     * One clickable part of the footer; $values runs its action.
     */
    public static class values_2 {
        /**
         * Final, so a part's action is fixed for its life; a null action would surface only when
         * the part is clicked, as a NullPointerException.
         */
        private final Runnable action;

        public values_2(Runnable action) {
            this.action = action;
        }

        public static void $values(values_2 part) {
            part.action.run();
        }

        /** A click on a part of the given footer: the part's action runs. */
        public static void InstrumentAction(values_2 part, a footer) {
            // Delegates to $values, so both entry points run the action the same way.
            $values(part);
        }
    }

    /**
     * Another clickable part of the footer; valueOf runs its action on a click.
     */
    public static class InstrumentAction {
        private final Runnable action;

        public InstrumentAction(Runnable action) {
            this.action = action;
        }

        /** A click on a part of the given footer: the part's action runs. */
        public static void valueOf(InstrumentAction part, a footer) {
            // Runs the action on the caller's thread, straight away and with nothing queued.
            part.action.run();
        }
    }
}
