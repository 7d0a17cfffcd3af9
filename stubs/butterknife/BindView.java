package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ButterKnife's view binding annotation (the tree's fields carry it without an id):
 * marks a field that ButterKnife.bind fills with the view of that id, or, with no id, of the id
 * named like the field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    /**
     * The library's annotation has no default, so it always requires an id.
     */
    int value() default 0;
}
