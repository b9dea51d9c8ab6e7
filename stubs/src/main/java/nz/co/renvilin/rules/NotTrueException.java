/*
 * Stand-in for the rules engine's NotTrueException, which this code was written against and which
 * cannot be had: a rule's condition was false.
 */
package nz.co.renvilin.rules;

public class NotTrueException extends Exception {

    private static final long serialVersionUID = 1L;
}
