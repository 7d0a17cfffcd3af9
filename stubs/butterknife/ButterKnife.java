package butterknife;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Stand-in for ButterKnife's binder: fills each @BindView field of a view by looking its id up
 * under the view, by reflection instead of generated binders.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    public static void bind(View target) {
        for (Class<?> type = target.getClass(); type != null && type != View.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) {
                    continue;
                }
                int id = bindView.value() != 0 ? bindView.value()
                        : target.getResources().getIdentifier(field.getName(), "id", target.getContext().getPackageName());
                try {
                    field.setAccessible(true);
                    // A view that is not found leaves the field null here, whereas the library's
                    // generated binder throws for a missing required view.
                    field.set(target, target.findViewById(id));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot bind " + field.getName(), e);
                }
            }
        }
    }
}
