/*
 * Stand-in for the rules engine's RuleProxyField, which this code was written against and which
 * cannot be had: a record's field as a rule reads it.
 */
package nz.co.renvilin.rules;

import nz.co.renvilin.validationengine.ProxyField;

public class RuleProxyField {

    private final ProxyField m_field;

    RuleProxyField(ProxyField field) {
        m_field = field;
    }

    ProxyField getProxyField() {
        return m_field;
    }

    /**
     * The property's value, or UnKnownFieldValueException while the property was never set.
     */
    public Object getValue() throws UnKnownFieldValueException {
        if (m_field.isUnknown()) {
            throw new UnKnownFieldValueException(m_field.getName());
        }
        return m_field.getValue();
    }
}
