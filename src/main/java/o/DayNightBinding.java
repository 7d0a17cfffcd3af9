/*
 * Binds a RequestsViewModel to a frame container and a title text. The count text goes to the
 * title, the has-requests flag sets the container's visibility, and the model's action becomes the
 * container's click handler. Changes are recorded as bits in dirtyFlags by setViewModel, by
 * onFieldChange when an observed field fires, or by invalidateAll. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. Bit 0x1 is
 * the count text field, 0x2 the has-requests field, 0x4 the view model and 0x8 a full refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmeza.design.textview.D11TextView;

public class DayNightBinding extends BaseDayNightBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * A click adapter that is reused across rebinds; it is created on the first rebind that finds
     * a non-null action.
     */
    private Holder holder;
    private long dirtyFlags = -1;
    private final FrameLayout container;
    private final D11TextView titleView;

    static {
        viewIdMap.put(2131363187, 2);
    }

    public DayNightBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds three views: index 0 is the root frame, 1 is the title, and 2 is the
        // view listed in viewIdMap, which this class does not keep.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private DayNightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (D11TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((RequestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model as local field 2 so its own change notifications reach handleField2,
     * then marks bit 0x4 and asks for a rebind.
     */
    public void setViewModel(@Nullable RequestsViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleField0(fieldId);
            case 1:
                return handleField1(fieldId);
            case 2:
                return handleField2(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole observed object, marks the count text dirty; any other
     * id is ignored and returns false.
     */
    private boolean handleField0(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The same rule applies to the has-requests field, which uses bit 0x2.
     */
    private boolean handleField1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The same rule applies to the view model itself; its bit 0x4 refreshes every view.
     */
    private boolean handleField2(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCountText = null;
        java.lang.Boolean viewModelHasRequests = null;
        Holder viewModelActionCallback = null;
        RequestsViewModel viewModel = this.viewModel;
        ObservableField viewModelCountTextField = null;
        ObservableField viewModelHasRequestsField = null;
        RequestsViewModel.Action viewModelAction = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 combined, so the count text is reread when its field fired,
            // when the model changed or when everything was invalidated. updateRegistration(0, …)
            // moves the field-0 listener onto the current field.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelCountTextField = viewModel.getCountText();
                }
                updateRegistration(0, viewModelCountTextField);
                if (viewModelCountTextField != null) {
                    viewModelCountText = (java.lang.String) viewModelCountTextField.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined. For example, a change to has-requests alone sets
            // only 0x2, so only this block and the visibility update run.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelHasRequestsField = viewModel.getHasRequests();
                }
                updateRegistration(1, viewModelHasRequestsField);
                if (viewModelHasRequestsField != null) {
                    viewModelHasRequests = (java.lang.Boolean) viewModelHasRequestsField.get();
                }
            }
            // 0xc is 0x4 and 0x8 combined, so the action is read only when the model changed or
            // everything was invalidated; the action is not an observed field.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelAction = viewModel.getAction();
                }
                // With no model or no action, the callback stays null and the container's click
                // handler is set to null below.
                if (viewModelAction != null) {
                    Holder holder = this.holder;
                    if (holder == null) {
                        holder = new Holder();
                        this.holder = holder;
                    }
                    viewModelActionCallback = holder.bind(viewModelAction);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setVisible(this.container, viewModelHasRequests);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setOnClick(this.container, viewModelActionCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelCountText);
        }
    }

    // Runs the view model's action when the click callback is invoked.
    public static class Holder implements kotlin.jvm.functions.Function0<Object> {
        private RequestsViewModel.Action source;

        public Holder() { }

        @Override
        public java.lang.Object invoke() {
            return createCallback();
        }

        /**
         * Returns itself as the callback, or null when the action is null so that no click handler
         * is attached.
         */
        public Holder bind(RequestsViewModel.Action value) {
            this.source = value;
            return this.source == null ? null : this;
        }

        /**
         * This runs only after bind was given a non-null action, because Holder is handed out as a
         * callback only in that case; it always returns null.
         */
        public CallbackResult createCallback() {
            source.run();
            return null;
        }
    }
}
