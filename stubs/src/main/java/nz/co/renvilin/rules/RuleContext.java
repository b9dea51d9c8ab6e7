/*
 * Stand-in for the rules engine's RuleContext, which this code was written against and which
 * cannot be had: the rule being evaluated and the record it runs on.
 */
package nz.co.renvilin.rules;

import nz.co.renvilin.validationengine.ValidationObject;

public class RuleContext {

    private final Rule m_rule;
    private final ValidationObject m_object;

    RuleContext(Rule rule, ValidationObject object) {
        m_rule = rule;
        m_object = object;
    }

    Rule getRule() {
        return m_rule;
    }

    ValidationObject getObject() {
        return m_object;
    }
}
