/*
 * Checks LoadingViewBinding.bind against a hand-built ConstraintLayout. It finds the message text,
 * the animation and the retry button by id. While any of them is absent, it throws a
 * NullPointerException naming the missing id.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewBindingTest {

    /**
     * Gives the view its id and adds it to root, then returns it so the test can compare it by
     * identity with the bound field.
     */
    private static <V extends View> V add(ConstraintLayout root, V view, int id) {
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void bindsTheThreeViewsAndNamesTheFirstMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        TextView message = add(root, new TextView(context), R.id.errorMessage);

        // Only the message exists so far, and the failure names loadingAnimation rather than the
        // also-missing retryButton, so bind checks the animation first.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> LoadingViewBinding.bind(root));
        assertTrue(missing.getMessage(), missing.getMessage().endsWith("id/loadingAnimation"));

        LottieAnimationView animation = add(root, new LottieAnimationView(context), R.id.loadingAnimation);
        Button retry = add(root, new Button(context), R.id.retryButton);
        LoadingViewBinding binding = LoadingViewBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(message, binding.messageView);
        assertSame(animation, binding.animationView);
        assertSame(retry, binding.retryButton);
    }
}
