/*
 * Round-trips instance types through XML with a JAXBContext built from ObjectFactory. It checks
 * the lowercase enum values, dateTime text that keeps milliseconds, and hexBinary bytes. Each read
 * uses a declared type and must equal the original in equals, hashCode and the toString content.
 * It also checks that Session is written as a global element in the workflow namespace.
 */
package nz.co.renvilin.workflow.instances;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class InstancesXmlTest {

    static final String NS = "http://www.vendor.example/workflow";
    final ObjectFactory factory = new ObjectFactory();

    /**
     * A new JAXBContext is built for each call, covering every type that ObjectFactory reaches.
     */
    static String write(Object element) throws Exception {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(element, xml);
        return xml.toString();
    }

    /**
     * Unmarshalling with a declared type binds the root element to that class whatever its name.
     */
    static <T> T read(String xml, Class<T> type) throws Exception {
        return JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
            .unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
    }

    @Test
    void processInstanceWithAuditChildAndEventReadsBackEqual() throws Exception {
        ProcessInstance process = factory.createProcessInstance();
        process.setProcessDefinitionName("claims");
        process.setStatus(TaskStatus.WAIT);
        // The instant ends in 123 milliseconds, so the dateTime text must carry the fraction
        // ".123", which the regex below checks.
        process.setLastUpdated(new Date(1765000000123L));
        Audit audit = factory.createAudit();
        audit.setId(7);
        process.getAudits().add(audit);
        ProcessInstance child = factory.createProcessInstance();
        child.setComment("child");
        process.getChildProcesses().add(child);
        DeferredEvent event = factory.createDeferredEvent();
        event.setEventType(EventType.TIMEOUT);
        event.setFire(42L);
        process.getDeferredEvents().add(event);

        // The JAXBElement supplies the ProcessInstance element name in NS.
        String xml = write(new JAXBElement<ProcessInstance>(new QName(NS, "ProcessInstance"), ProcessInstance.class, process));
        // TaskStatus.WAIT and EventType.TIMEOUT must appear as their lowercase XML values, not as
        // their constant names.
        assertTrue(xml.contains(">wait</"), xml);
        assertTrue(xml.contains(">timeout</"), xml);
        assertTrue(xml.matches("(?s).*lastUpdated>\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.123.*"), xml);

        ProcessInstance back = read(xml, ProcessInstance.class);
        // Equality and equal hash codes after the round trip show that the nested audit, child and
        // event came back as well.
        assertEquals(process, back);
        assertEquals(process.hashCode(), back.hashCode());
        assertTrue(back.toString().contains("status=WAIT"), back.toString());
        // The id 7 set by hand is written and read back, since XML does not generate ids.
        assertEquals(7, back.getAudits().get(0).getId());
    }

    @Test
    void attachmentBodyIsHexBinaryAndComesBackWithCreated() throws Exception {
        Attachment attachment = factory.createAttachment();
        attachment.setBody(new byte[] {(byte) 0xCA, (byte) 0xFE, 0x01});
        attachment.setCreated(new Date(1765000000000L));
        attachment.setFileName("claim.pdf");

        String xml = write(new JAXBElement<Attachment>(new QName(NS, "Attachment"), Attachment.class, attachment));
        // The bytes 0xCA, 0xFE and 0x01 must appear as uppercase hexBinary text, CAFE01.
        assertTrue(xml.contains(">CAFE01</"), xml);

        Attachment back = read(xml, Attachment.class);
        assertArrayEquals(attachment.getBody(), back.getBody());
        assertEquals(attachment.getCreated(), back.getCreated());
        assertEquals(attachment, back);
    }

    @Test
    void sessionIsWrittenAsTheGlobalSessionElement() throws Exception {
        String xml = write(factory.createSession(factory.createSession()));
        // The regex accepts either a prefixed or a default namespace declaration on the Session
        // element.
        assertTrue(xml.matches("(?s).*<(\\w+:)?Session [^>]*xmlns(:\\w+)?=\"" + NS + "\".*"), xml);
        assertEquals(Session.class, read(xml, Session.class).getClass());
    }
}
