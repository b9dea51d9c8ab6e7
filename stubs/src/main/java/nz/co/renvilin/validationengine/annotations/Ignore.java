/*
 * Stand-in for the validation engine's @Ignore annotation, which this code was written against and
 * which cannot be had. Put on a getter, it keeps the property out of a session's proxy fields.
 */
package nz.co.renvilin.validationengine.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Ignore {
}
