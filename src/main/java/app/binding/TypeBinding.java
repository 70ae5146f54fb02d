/*
 * Runtime-visible annotation for classes and fields that names a bound class and carries a
 * null-safety flag that defaults to true.
 */
package app.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeBinding {
    boolean nullSafe() default true;

    Class<?> value();
}
