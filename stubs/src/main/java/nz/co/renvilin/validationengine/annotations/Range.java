/*
 * Stand-in for the validation engine's @Range annotation, which this code was written against and
 * which cannot be had. Put on a getter, it bounds a number, both ends included.
 */
package nz.co.renvilin.validationengine.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Range {
    String minInclusive();

    String maxInclusive();
}
