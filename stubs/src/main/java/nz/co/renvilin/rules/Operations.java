/*
 * Stand-in for the rules engine's Operations, which this code was written against and which
 * cannot be had: the operators that a rule's condition is built from.
 */
package nz.co.renvilin.rules;

import java.util.Objects;

public class Operations {

    public boolean eq(Object left, Object right) {
        return Objects.equals(left, right);
    }

    public boolean logicalNot(boolean value) {
        return !value;
    }

    public boolean logicalAnd(boolean left, boolean right) {
        return left && right;
    }

    public void checkTrue(boolean value) throws NotTrueException {
        if (!value) {
            throw new NotTrueException();
        }
    }
}
