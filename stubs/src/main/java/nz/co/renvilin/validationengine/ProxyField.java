/*
 * Stand-in for the validation engine's proxy field, which this code was written against and which
 * cannot be had: one property of one record as a session knows it, read and written through the
 * record's own getter and setter.
 */
package nz.co.renvilin.validationengine;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import nz.co.renvilin.validationengine.annotations.Label;
import nz.co.renvilin.validationengine.annotations.ReadOnly;

public class ProxyField {

    private final ValidationObject m_object;
    private final String m_name;
    private final Method m_getter;
    private final Method m_setter;
    private boolean m_readOnly;
    private String m_readOnlyMessage;

    ProxyField(ValidationObject object, String name, Method getter, Method setter) {
        m_object = object;
        m_name = name;
        m_getter = getter;
        m_setter = setter;
        m_readOnly = getter.isAnnotationPresent(ReadOnly.class);
    }

    /**
     * The record's properties: each one-argument setter whose getter (get or is) is named after it.
     */
    static List<ProxyField> of(ValidationObject object) {
        List<ProxyField> fields = new ArrayList<ProxyField>();
        for (Method setter : object.getClass().getMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1) {
                continue;
            }
            String suffix = setter.getName().substring(3);
            Method getter = findGetter(object.getClass(), "get" + suffix);
            if (getter == null) {
                getter = findGetter(object.getClass(), "is" + suffix);
            }
            if (getter != null) {
                // Named as the records' constants name them: setMIMEType is "mIMEType".
                fields.add(new ProxyField(object, Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1), getter, setter));
            }
        }
        return fields;
    }

    private static Method findGetter(Class<?> type, String name) {
        try {
            return type.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public String getName() {
        return m_name;
    }

    /**
     * The field's @Label, else its property name.
     */
    public String getLabel() {
        Label label = getAnnotation(Label.class);
        return (label == null) ? m_name : label.labelName();
    }

    <A extends Annotation> A getAnnotation(Class<A> type) {
        return m_getter.getAnnotation(type);
    }

    public boolean isUnknown() {
        return m_object.getMetadata().isUnknown(m_name);
    }

    boolean isReadOnly() {
        return m_readOnly;
    }

    String getReadOnlyMessage() {
        return (m_readOnlyMessage == null) ? getLabel() + " is read-only" : m_readOnlyMessage;
    }

    /**
     * Makes the field read-only; a later write is refused with the given message.
     */
    public void setReadOnly(String message) {
        m_readOnly = true;
        m_readOnlyMessage = message;
    }

    public Object getValue() {
        return invoke(m_getter);
    }

    public void setValue(Object value) {
        invoke(m_setter, value);
    }

    private Object invoke(Method method, Object... args) {
        try {
            return method.invoke(m_object, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
