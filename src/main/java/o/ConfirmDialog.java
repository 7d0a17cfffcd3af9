/*
 * Shows a one-button confirmation dialog with a caller-supplied title, message, button text and
 * optional icon. The constructor fills the views once. A click on the positive button calls the
 * listener's onConfirm, and then the dialog dismisses itself.
 */
package o;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

public class ConfirmDialog extends android.app.Dialog implements View.OnClickListener {
    private final OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * context is checked as non-null. listener may be null, in which case a click only dismisses
     * the dialog.
     */
    public ConfirmDialog(Context context, OnConfirmListener listener, CharSequence title, CharSequence msg, CharSequence posButtonTxt, Integer iconId) {
        super(context, 2131951935);
        ParameterChecks.checkNotNull(context, "context");
        this.listener = listener;
        setContentView(2131558540);
        ((D11TextView) findViewById(R.id.title_text)).setText(title);
        ((D11TextView) findViewById(R.id.confirmation_msg)).setText(msg);
        // A Spannable message gets LinkMovementMethod so that link spans inside it respond to
        // taps.
        if (msg instanceof Spannable) {
            ((D11TextView) findViewById(R.id.confirmation_msg)).setMovementMethod(LinkMovementMethod.getInstance());
        }
        ((D11Button) findViewById(R.id.pos_btn)).setText(posButtonTxt);
        if (iconId != null) {
            ((ImageView) findViewById(R.id.img)).setImageResource(iconId.intValue());
        }
        // A null iconId sets the image view to GONE, so it takes no space in the layout.
        findViewById(R.id.img).setVisibility(iconId != null ? View.VISIBLE : View.GONE);
        // Only the positive button is wired to this click handler.
        findViewById(R.id.pos_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Number num;
        OnConfirmListener onConfirmListener = this.listener;
        if (onConfirmListener != null) {
            if (view != null) {
                num = Integer.valueOf(view.getId());
            } else {
                num = null;
            }
            // onConfirm runs only for a view whose id is R.id.pos_btn. The dialog is dismissed after
            // every click either way.
            if (num != null && num.intValue() == R.id.pos_btn) {
                onConfirmListener.onConfirm();
            }
        }
        dismiss();
    }
}
