/*
 * Stand-in for the rules engine's FieldReference, which this code was written against and which
 * cannot be had: a field of a class, as a rule names it in listeners() and outputs().
 */
package nz.co.renvilin.rules;

public class FieldReference {

    private final String m_fieldName;

    public FieldReference(String className, String objectClassName, String fieldName) {
        m_fieldName = fieldName;
    }

    public String getFieldName() {
        return m_fieldName;
    }
}
