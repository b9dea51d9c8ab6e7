/*
 * Stand-in for the validation engine's ValidationObject, which this code was written against and
 * which cannot be had: what every record implements so that a session can bind it.
 */
package nz.co.renvilin.validationengine;

public interface ValidationObject {

    ObjectMetadata getMetadata();

    void setValidationSession(ValidationSession validationSession);
}
