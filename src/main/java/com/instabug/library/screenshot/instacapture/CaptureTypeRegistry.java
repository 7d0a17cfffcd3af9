/*
 * Holds the process-wide list of capture steps picked by setTypes. setTypes takes external type
 * codes, maps each one to an internal code and then to a CaptureStep, and drops any code that maps
 * to nothing at either stage. getTypes returns the stored list itself, which all callers share
 * through static state. Input that is empty or made only of zeros resets the selection to a new
 * empty list.
 */
package com.instabug.library.screenshot.instacapture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o.ArrayListFactory;
import support.Checks;
import support.IntArrays;

public final class CaptureTypeRegistry implements CaptureTypeSource {
    public static final CaptureTypeRegistry instance;

    /**
     * This field is static, so every user of instance sees the same selection; setTypes replaces
     * it as a whole and never edits it in place.
     */
    private static List selectedTypes;

    private CaptureTypeRegistry() {
    }

    static {
        instance = new CaptureTypeRegistry();
        selectedTypes = ArrayListFactory.create();
    }

    @Override
    public List getTypes() {
        return selectedTypes;
    }

    @Override
    public void setTypes(int... types) {
        List captureSteps;

        Checks.checkParameter(types, "types");
        Collection typesSet = IntArrays.toSet(types);
        CaptureTypeRegistry captureTypeRegistry = instance;

        if (!captureTypeRegistry.allZero(typesSet)) {
            ArrayList mappedTypes = new ArrayList();

            Iterator iterator = typesSet.iterator();
            while(iterator.hasNext()) {
                int externalType = ((Number) iterator.next()).intValue();
                // For example, external 1 maps to 3, which gives ScreenCaptureStep; 2 maps to 4,
                // giving ViewCaptureStep; 3 maps to 5, giving OverlayCaptureStep. No external code
                // reaches internal 2, so WindowCaptureStep is never picked through this path.
                Integer internalType = instance.mapToInternalType(externalType);

                if (internalType != null) {
                    mappedTypes.add(internalType);
                }
            }

            List steps = mappedTypes;

            CaptureStepMapper captureStepMapper = CaptureStep.mapper;
            ArrayList captureSteps1 = new ArrayList();
            Iterator iterator1 = steps.iterator();
            while(iterator1.hasNext()) {
                int type = ((Number) iterator1.next()).intValue();
                CaptureStep captureStep = captureStepMapper.getStep(type);

                if (captureStep != null) {
                    captureSteps1.add(captureStep);
                }
            }
            captureSteps = captureSteps1;
        } else {
            captureSteps = null;
        }

        // The null from the all-zero branch is replaced with a new list from ArrayListFactory, so
        // that input clears the selection.
        selectedTypes = captureSteps == null ? ArrayListFactory.create() : captureSteps;
    }

    private final Integer mapToInternalType(int externalType) {
        switch (externalType) {
            case 1:
                return Integer.valueOf(3);
            case 2:
                return Integer.valueOf(4);
            case 3:
                return Integer.valueOf(5);
            default:
                return null;
        }
    }

    /**
     * Returns true for an empty collection or one where every element is 0; the loop stops at the
     * first nonzero value it finds.
     */
    private final boolean allZero(Collection collection) {
        boolean z = true;
        if ((collection instanceof Collection) && collection.isEmpty()) {
            return z;
        }

        Iterator iterator = collection.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }

            int type = ((Number) iterator.next()).intValue();
            boolean isZero = type == 0;
            if (!isZero) {
                z = false;
            }
        } while (z);

        return z;
    }
}
