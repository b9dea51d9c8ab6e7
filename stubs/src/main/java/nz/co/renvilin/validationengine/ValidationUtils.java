/*
 * Stand-in for the validation engine's ValidationUtils, which this code was written against and
 * which cannot be had.
 */
package nz.co.renvilin.validationengine;

public class ValidationUtils {

    /**
     * Puts a new record in its starting state: every property is unknown until its setter marks
     * it known, so a rule can tell "no value yet" from a default such as false.
     */
    public static void setDefaults(ValidationObject object) {
        ObjectMetadata metadata = object.getMetadata();
        for (ProxyField field : ProxyField.of(object)) {
            metadata.addUnknown(field.getName());
        }
    }
}
