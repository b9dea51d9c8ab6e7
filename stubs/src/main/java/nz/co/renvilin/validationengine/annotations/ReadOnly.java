/*
 * Stand-in for the validation engine's @ReadOnly annotation, which this code was written against and
 * which cannot be had. Put on a getter, it makes the field read-only in a session.
 */
package nz.co.renvilin.validationengine.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReadOnly {
}
