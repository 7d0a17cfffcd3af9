package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.objectweb.asm.Label;

public class diagonalSizeTest {
    private static final class Recorder extends diagonalSize {
        final List<String> calls = new ArrayList<>();

        Recorder(int api) {
            super(api);
        }

        @Override
        public void addMethodInsn(int n, String s, String s2, String s3, boolean b) {
            calls.add("method " + n + " " + s2 + " " + b);
        }

        @Override
        public void addLabel(Label label) {
            calls.add("label");
        }
    }

    @Test
    public void visitsGoDownTheChainAndTheOldFormBecomesTheNewOne() {
        Recorder last = new Recorder(327680);
        diagonalSize chain = new diagonalSize(327680, last) { };
        chain.addLabel(new Label());
        chain.addFieldInsn(185, "Owner", "run", "()V");
        chain.addMethodInsn(182, "Owner", "call", "()V", false);
        assertEquals("[label, method 185 run true, method 182 call false]", last.calls.toString());
        assertNull(new diagonalSize(327680) { }.addAnnotationDefault());
    }

    @Test(expected = IllegalArgumentException.class)
    public void interfaceCallsNeedTheNewerLevel() {
        new diagonalSize(262144) { }.addMethodInsn(183, "Owner", "m", "()V", true);
    }

    @Test(expected = RuntimeException.class)
    public void typeAnnotationsNeedTheNewerLevel() {
        new diagonalSize(262144) { }.addTypeAnnotation(0, null, "LA;", true);
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherLevelsAreRefused() {
        new diagonalSize(1) { };
    }
}
