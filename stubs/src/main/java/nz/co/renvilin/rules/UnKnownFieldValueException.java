/*
 * Stand-in for the rules engine's UnKnownFieldValueException, which this code was written against
 * and which cannot be had: a rule read a field that was never set.
 */
package nz.co.renvilin.rules;

public class UnKnownFieldValueException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnKnownFieldValueException(String fieldName) {
        super(fieldName);
    }
}
