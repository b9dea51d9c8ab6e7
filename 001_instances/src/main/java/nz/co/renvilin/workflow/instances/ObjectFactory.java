/*
 * Registers the factory methods that JAXB uses to create the workflow binding objects, and wraps a
 * Session in a JAXBElement so that it can be marshalled as the root element named Session.
 */
package nz.co.renvilin.workflow.instances;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Session_QNAME = new QName("http://www.vendor.example/workflow", "Session");

    public Session createSession() {
        return new Session();
    }

    public Audit createAudit() {
        return new Audit();
    }

    public DeferredEvent createDeferredEvent() {
        return new DeferredEvent();
    }

    public Attachment createAttachment() {
        return new Attachment();
    }

    public ProcessInstance createProcessInstance() {
        return new ProcessInstance();
    }

    @XmlElementDecl(namespace = "http://www.vendor.example/workflow", name = "Session")
    public JAXBElement<Session> createSession(Session value) {
        // The null scope marks Session as a global element, and the QName supplies the element
        // name that marshalling writes.
        return new JAXBElement<Session>(_Session_QNAME, Session.class, null, value);
    }

}
