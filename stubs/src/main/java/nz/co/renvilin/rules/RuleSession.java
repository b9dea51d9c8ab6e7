/*
 * Stand-in for the rules engine's session, which this code was written against and which cannot
 * be had. It is a ValidationSession whose rules are the Rule beans of a Spring context, and whose
 * messages come from the bundles that the context's @MessageResource beans name.
 */
package nz.co.renvilin.rules;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import nz.co.renvilin.resourceloader.MessageResource;
import nz.co.renvilin.validationengine.ObjectMetadata;
import nz.co.renvilin.validationengine.ProxyField;
import nz.co.renvilin.validationengine.ValidationException;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;

import org.springframework.context.ApplicationContext;

public class RuleSession extends ValidationSession {

    private final List<Rule> m_rules;
    private final List<ResourceBundle> m_bundles = new ArrayList<ResourceBundle>();
    private final Operations m_operations = new Operations();

    public RuleSession(ApplicationContext context, String... permissions) {
        super(permissions);
        m_rules = new ArrayList<Rule>(context.getBeansOfType(Rule.class).values());
        for (String name : context.getBeanNamesForAnnotation(MessageResource.class)) {
            String bundle = context.findAnnotationOnBean(name, MessageResource.class).value();
            m_bundles.add(ResourceBundle.getBundle(bundle, Locale.getDefault(), context.getClassLoader()));
        }
    }

    /**
     * Evaluates each rule whose scope takes the record that the session has come to know.
     */
    @Override
    protected void bound(ValidationObject object) {
        for (Rule rule : m_rules) {
            if (rule.getScope().isInstance(object)) {
                evaluate(rule, object);
            }
        }
    }

    /**
     * Evaluates the rules that listen to the field just set.
     */
    @Override
    public void invokeListeners(ValidationObject object, String name, Object newValue, Object currentValue) {
        for (Rule rule : m_rules) {
            if (rule.getScope().isInstance(object) && names(rule.listeners(), name)) {
                evaluate(rule, object);
            }
        }
    }

    private static boolean names(FieldReference[] fields, String name) {
        if (fields != null) {
            for (FieldReference field : fields) {
                if (field.getFieldName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void evaluate(Rule rule, ValidationObject object) {
        rule.evaluate(this, object, new RuleContext(rule, object));
    }

    public ObjectMetadata getMetadata(ValidationObject object) {
        return object.getMetadata();
    }

    public RuleProxyField getRuleProxyField(ProxyField field) {
        return new RuleProxyField(field);
    }

    public Operations getOperations() {
        return m_operations;
    }

    /**
     * Sets the field through its setter, so that the rules listening to it run in turn. A rule may
     * assign a read-only field, but only one among its outputs().
     */
    public void assign(RuleContext context, Object value, RuleProxyField field) {
        ProxyField target = field.getProxyField();
        if (!names(context.getRule().outputs(), target.getName())) {
            throw new ValidationException(context.getRule().getRuleName() + " may not assign " + target.getLabel());
        }
        ProxyField previous = m_assigning;
        m_assigning = target;
        try {
            target.setValue(value);
        } finally {
            m_assigning = previous;
        }
    }

    /**
     * Makes the field read-only; a later write is refused with the message of the rule.
     */
    public void readonly(RuleContext context, RuleProxyField field) {
        field.getProxyField().setReadOnly(context.getRule().getMessage(this, context.getObject()));
    }

    /**
     * The message for the key from the registered bundles, or the key when none holds it.
     */
    public String getMessage(String key, Object[] args) {
        for (ResourceBundle bundle : m_bundles) {
            if (bundle.containsKey(key)) {
                return MessageFormat.format(bundle.getString(key), args);
            }
        }
        return key;
    }
}
