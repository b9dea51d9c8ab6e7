/*
 * Stand-in for the validation engine's refusal, which this code was written against and which
 * cannot be had. The message names the field and says why the value was refused.
 */
package nz.co.renvilin.validationengine;

public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ValidationException(String message) {
        super(message);
    }
}
