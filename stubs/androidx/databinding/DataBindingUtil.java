/*
 * Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime is not served):
 * inflates a layout and builds its binding through the app's mapper,
 * com.app.dream11.DataBinderMapperImpl, and the mappers that it names as dependencies. The real
 * build generates the class that names the app's mapper; here it is looked up by name, since the
 * app's mapper comes into the build with its part.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DataBindingUtil {

    static final String APP_MAPPER = "com.app.dream11.DataBinderMapperImpl";

    private static List<DataBinderMapper> sMappers;
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        sDefaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /** Inflates the layout and binds it; null when no mapper knows the layout. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attach) {
            return bind(component, view, layoutId);
        }
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return bind(component, parent.getChildAt(before), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(before + i);
        }
        return bind(component, roots, layoutId);
    }

    /** Sets the activity's content to the layout and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return bind(sDefaultComponent, content.getChildAt(0), layoutId);
        }
        View[] roots = new View[count];
        for (int i = 0; i < count; i++) {
            roots[i] = content.getChildAt(i);
        }
        return bind(sDefaultComponent, roots, layoutId);
    }

    /** The binding of a layout root: the existing one, or a new one found from the root's tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        int layoutId = 0;
        if (tag instanceof String) {
            for (DataBinderMapper mapper : mappers()) {
                layoutId = mapper.getLayoutId((String) tag);
                if (layoutId != 0) {
                    break;
                }
            }
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(sDefaultComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The app's mapper and, depth first, each mapper it depends on, once each. */
    static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                Object app = Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
                collect((DataBinderMapper) app, found, new HashSet<>());
            } catch (ReflectiveOperationException | LinkageError e) {
                // The app's mapper is not in this build: no layout binds.
            }
            // The empty list is cached like a found one. After a failed lookup, every later
            // inflate, setContentView and mapper-based bind returns null, and bind(View) throws
            // IllegalArgumentException. The library's DataBindingUtil instead creates its
            // generated mapper directly, so it has no such empty case.
            sMappers = found;
        }
        return sMappers;
    }

    private static void collect(DataBinderMapper mapper, List<DataBinderMapper> found, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            collect(dependency, found, seen);
        }
    }
}
