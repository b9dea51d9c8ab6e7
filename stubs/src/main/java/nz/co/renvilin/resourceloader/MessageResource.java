/*
 * Stand-in for the resource loader's @MessageResource, which this code was written against and
 * which cannot be had: on a bean, it names a message bundle that a RuleSession reads.
 */
package nz.co.renvilin.resourceloader;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageResource {
    String value();
}
