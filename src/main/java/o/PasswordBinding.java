/*
 * Binds an already inflated net banking password view; there is no inflate method and the root is
 * a plain View. bind checks five ids in a fixed order and keeps four of the views.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class PasswordBinding implements ViewBinding {
    public final Button btnSubmit;
    public final Group groupPassword;
    public final ImageView ivPasswordVisibility;
    private final View rootView;
    public final TextView tvPassword;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private PasswordBinding(View view, Button button, Group group, ImageView imageView, TextView textView) {
        this.rootView = view;
        this.btnSubmit = button;
        this.groupPassword = group;
        this.ivPasswordVisibility = imageView;
        this.tvPassword = textView;
    }

    public static PasswordBinding bind(View view) {
        // backgroundView only has to exist; it is not stored, so its absence is reported but
        // nothing else refers to it.
        int i = NetBankingR.id.backgroundView;
        if (view.findViewById(i) != null) {
            // The field names drop the Nb found in the ids: btnNbSubmit becomes btnSubmit,
            // groupNbPassword becomes groupPassword, and tvNbPassword becomes tvPassword.
            int submitId = NetBankingR.id.btnNbSubmit;
            Button button = (Button) view.findViewById(submitId);
            if (button != null) {
                int groupId = NetBankingR.id.groupNbPassword;
                Group group = (Group) view.findViewById(groupId);
                if (group != null) {
                    // The id is spelled ivPasswordVisiblity, unlike the ivPasswordVisibility
                    // field, so code that looks it up must use the id as written.
                    int visibilityId = NetBankingR.id.ivPasswordVisiblity;
                    ImageView imageView = (ImageView) view.findViewById(visibilityId);
                    if (imageView != null) {
                        int passwordId = NetBankingR.id.tvNbPassword;
                        TextView textView = (TextView) view.findViewById(passwordId);
                        if (textView != null) {
                            return new PasswordBinding(view, button, group, imageView, textView);
                        }
                        // Each else branch records the id that failed, so the exception names the
                        // first missing view in check order, e.g. groupNbPassword when the submit
                        // button exists but the group does not.
                        i = passwordId;
                    } else {
                        i = visibilityId;
                    }
                } else {
                    i = groupId;
                }
            } else {
                i = submitId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
