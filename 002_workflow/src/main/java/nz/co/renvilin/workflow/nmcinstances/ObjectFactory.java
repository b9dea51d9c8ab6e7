/*
 * JAXB registry that lets the binding create NMC and Session objects through no-argument factory
 * methods.
 */
package nz.co.renvilin.workflow.nmcinstances;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public NMC createNMC() {
        return new NMC();
    }

    public Session createSession() {
        return new Session();
    }
}
