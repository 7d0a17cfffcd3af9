/*
 * Hosts a PDF viewer screen: onCreate inflates a fixed layout as the child content, and
 * handleFlowState wraps a non-null FlowState in a PdfViewerFragment and shows it through the
 * activity's FragmentHelper, tagged with the flow state's string. The class also holds the keys
 * "url" and "title" and a third key built at class load by decode, all readable through the static
 * getters or the Accessor. Most methods also update two shared static counters, escape and index,
 * by adding a constant and reducing modulo 128, and several branch on whether the sum is even.
 */
package com.app.dream11.pdfviewer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

import o.DelayedRunnableState;
import o.FragmentHelper;

public final class PDFViewerActivity extends BaseActivity {
    // Key words of the string decoder, set by initDecode()
    private static char key3;
    private static char key0;
    /**
     * escape and index are plain static ints with no locking, read and written by the getters,
     * onCreate and handleFlowState.
     */
    private static int escape = 1;
    private static char key2;
    private static char key1;
    /**
     * Created once in the static block; its getters are static and just forward to the outer
     * class.
     */
    public static final Accessor accessor;
    private static String urlKey;
    private static String titleKey;
    private static String decodedKey;
    private static int index;

    static {
        // initDecode must run before decode in this block, because decode reads the four key
        // fields it sets.
        initDecode();
        accessor = new Accessor((byte) 0);
        urlKey = "url";
        titleKey = "title";
        decodedKey = decode(new char[]{},
                5 - TextUtils.indexOf("", '0', 0, 0)).intern();
        // With escape still at its starting value 1, this gives 76, so index is 76 after class
        // load.
        int i = escape + 75;
        index = i % 128;
    }

    public PDFViewerActivity() {
    }

    /**
     * Returns the cached decodedKey; the counter updates around it do not change the result.
     */
    public static final String getDecodedKey() {
        int i = escape + 103;
        index = i % 128;
        String str = decodedKey;
        int i2 = escape + 75;
        index = i2 % 128;
        return str;
    }

    public static final String getUrlKey() {
        int i = index + 83;
        escape = i % 128;
        String str = urlKey;
        int i2 = escape + 65;
        index = i2 % 128;
        return str;
    }

    public static final String getTitleKey() {
        int i = escape + 9;
        index = i % 128;
        String str = titleKey;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        int i2 = escape + 61;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
        return str;
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        if (flowState != null) {
            BaseFragment pdfViewerFragment = new PdfViewerFragment();
            pdfViewerFragment.setFlowState(flowState);
            FragmentHelper fragmentHelper = getFragmentHelper();
            if (fragmentHelper != null) {
                int i = escape + 107;
                index = i % 128;
                if (i % 2 == 0) {
                    fragmentHelper.showFragment((Fragment) pdfViewerFragment, flowState.getFlowState().getString());
                } else {
                    fragmentHelper.showFragment((Fragment) pdfViewerFragment, flowState.getFlowState().getString());
                    throw new NullPointerException();
                }
            }
            int i = index + 61;
            escape = i % 128;
            return true;
        }
        boolean z = super.handleFlowState(flowState);
        int i = index + 85;
        escape = i % 128;
        return z;
    }

    // Decrypts two chars per block with a 16-round TEA-style cipher
    private static String decode(char[] cArr, int length) {
        String str;
        // The loop position is the shared static DelayedRunnableState.initInstance, so the lock on
        // DelayedRunnableState.getInstance keeps concurrent callers from moving each other's
        // position.
        synchronized (DelayedRunnableState.getInstance) {
            char[] cArr2 = new char[cArr.length];
            DelayedRunnableState.initInstance = 0;
            char[] cArr3 = new char[2];
            // Input is read two chars per step, so the array length is expected to be even.
            while (DelayedRunnableState.initInstance < cArr.length) {
                cArr3[0] = cArr[DelayedRunnableState.initInstance];
                cArr3[1] = cArr[DelayedRunnableState.initInstance + 1];
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds; each compound
                // subtraction narrows back to a 16-bit char, so the arithmetic wraps.
                int sum = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    cArr3[1] -= cArr3[0] + sum ^ (cArr3[0] << 4) + key2 ^ (cArr3[0] >>> 5) + key3;
                    cArr3[0] -= cArr3[1] + sum ^ (cArr3[1] << 4) + key0 ^ (cArr3[1] >>> 5) + key1;
                    sum -= 40503;
                }
                cArr2[DelayedRunnableState.initInstance] = cArr3[0];
                cArr2[DelayedRunnableState.initInstance + 1] = cArr3[1];
                DelayedRunnableState.initInstance += 2;
            }
            // Only the first length chars of the decoded array become the string.
            str = new String(cArr2, 0, length);
        }
        return str;
    }

    static void initDecode() {
        key1 = '\u3799';
        key2 = '\ud246';
        key3 = '\u8c12';
        key0 = '\ueaa5';
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = escape + 35;
        index = i % 128;
        if (i % 2 != 0) {
            super.onCreate(bundle);
            setChildsContent(getLayoutInflater().inflate(2131558443, null));
            throw new NullPointerException();
        }
        super.onCreate(bundle);
        setChildsContent(getLayoutInflater().inflate(2131558443, null));
        int i2 = escape + 25;
        index = i2 % 128;
    }

    public static final class Accessor {
        private Accessor() {
        }

        public Accessor(byte b) {
            this();
        }

        public static String getUrlKey() {
            return PDFViewerActivity.getUrlKey();
        }

        public static String getTitleKey() {
            return PDFViewerActivity.getTitleKey();
        }

        public static String getDecodedKey() {
            return PDFViewerActivity.getDecodedKey();
        }
    }
}
