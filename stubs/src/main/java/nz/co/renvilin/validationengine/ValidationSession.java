/*
 * Stand-in for the validation engine's session, which this code was written against and which
 * cannot be had. A caller makes it with the permissions of its user and binds a record with
 * record.setValidationSession(session); the record's getters and setters then call it.
 */
package nz.co.renvilin.validationengine;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;

import nz.co.renvilin.validationengine.annotations.Digits;
import nz.co.renvilin.validationengine.annotations.Ignore;
import nz.co.renvilin.validationengine.annotations.Length;
import nz.co.renvilin.validationengine.annotations.Range;
import nz.co.renvilin.validationengine.annotations.WritePermission;

public class ValidationSession {

    private final Set<String> m_permissions;
    // Records are kept by identity: their equals and hashCode call back into this session.
    private final Set<ValidationObject> m_known = Collections.newSetFromMap(new IdentityHashMap<ValidationObject, Boolean>());
    // The field that a rule is assigning, which may be written even when it is read-only.
    protected ProxyField m_assigning;

    public ValidationSession(String... permissions) {
        m_permissions = new HashSet<String>(Arrays.asList(permissions));
    }

    /**
     * Runs before every get and set. The first time, the session comes to know the record: its
     * metadata gets a proxy field for each property whose getter has no @Ignore.
     */
    public void clean(ValidationObject object) {
        if (!m_known.add(object)) {
            return;
        }
        ObjectMetadata metadata = object.getMetadata();
        for (ProxyField field : ProxyField.of(object)) {
            if (field.getAnnotation(Ignore.class) == null) {
                metadata.addProxyField(field);
            }
        }
        bound(object);
    }

    /**
     * Called once the session knows a new record. A session with no rules has none to run.
     */
    protected void bound(ValidationObject object) {
    }

    /**
     * Refuses, with a ValidationException, a value that breaks the field's annotations, a write
     * to a read-only field, or a write that the user lacks the permission for. A null value passes
     * the value checks.
     */
    public void set(ValidationObject object, String name, Object newValue, Object currentValue) {
        ProxyField field = object.getMetadata().getProxyField(name);
        if (field == null) {
            return;
        }
        String label = field.getLabel();
        if (field.isReadOnly() && field != m_assigning) {
            throw new ValidationException(field.getReadOnlyMessage());
        }
        WritePermission permission = field.getAnnotation(WritePermission.class);
        if (permission != null && !m_permissions.contains(permission.name())) {
            throw new ValidationException(label + " needs the permission " + permission.name());
        }
        if (newValue == null) {
            return;
        }
        Length length = field.getAnnotation(Length.class);
        if (length != null) {
            int size = newValue.toString().length();
            if (size < Integer.parseInt(length.minLength()) || size > Integer.parseInt(length.maxLength())) {
                throw new ValidationException(label + " must be " + length.minLength() + " to " + length.maxLength() + " characters long");
            }
        }
        Range range = field.getAnnotation(Range.class);
        if (range != null) {
            BigDecimal number = new BigDecimal(newValue.toString());
            if (number.compareTo(new BigDecimal(range.minInclusive())) < 0 || number.compareTo(new BigDecimal(range.maxInclusive())) > 0) {
                throw new ValidationException(label + " must be from " + range.minInclusive() + " to " + range.maxInclusive());
            }
        }
        Digits digits = field.getAnnotation(Digits.class);
        if (digits != null) {
            BigDecimal number = new BigDecimal(newValue.toString()).stripTrailingZeros();
            int fraction = Math.max(number.scale(), 0);
            int integer = Math.max(number.precision() - number.scale(), 0);
            if (integer > Integer.parseInt(digits.integerDigits()) || fraction > Integer.parseInt(digits.fractionalDigits())) {
                throw new ValidationException(label + " allows " + digits.integerDigits() + " integer and " + digits.fractionalDigits() + " fraction digits");
            }
        }
    }

    /**
     * Hands a change on to the session's rules. A session with no rules has none to run.
     */
    public void invokeListeners(ValidationObject object, String name, Object newValue, Object currentValue) {
    }
}
