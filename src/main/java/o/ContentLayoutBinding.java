/*
 * Binds a layout whose root must be a ConstraintLayout and which must contain the title TextView;
 * the root also serves as the content field.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
	public final ConstraintLayout content;
	private final ConstraintLayout rootView;

	@Override public View getRoot() {
		return getLayout();
	}

	private ContentLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
		this.rootView = constraintLayout;
		this.content = constraintLayout2;
	}

	public ConstraintLayout getLayout() {
		return this.rootView;
	}

	public static ContentLayoutBinding bind(View view) {
		// A root of any other type makes this cast throw ClassCastException.
		ConstraintLayout constraintLayout = (ConstraintLayout) view;
		int i = com.app.dream11Pro.R.id.tvButtonTitle;
		// The title view is only checked for presence, not stored. If it is absent, a
		// NullPointerException names the missing resource.
		if (((TextView) view.findViewById(i)) != null) {
			return new ContentLayoutBinding(constraintLayout, constraintLayout);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
																				   .getResourceName(i)));
	}
}
