/*
 * Stand-in for the rules engine's Rule, which this code was written against and which cannot be
 * had: what each rule bean implements.
 */
package nz.co.renvilin.rules;

import nz.co.renvilin.validationengine.ValidationObject;

public interface Rule {

    void evaluate(RuleSession session, ValidationObject object, RuleContext ruleContext);

    String getRuleName();

    String getMessage(RuleSession session, ValidationObject object);

    String getClassName();

    /**
     * The class of record that the rule applies to.
     */
    Class<?> getScope();

    /**
     * The fields whose change makes the rule run again.
     */
    FieldReference[] listeners();

    /**
     * The fields that the rule may assign; null for none.
     */
    FieldReference[] outputs();
}
