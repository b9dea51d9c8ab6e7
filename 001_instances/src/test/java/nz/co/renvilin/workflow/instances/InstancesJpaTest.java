/*
 * Stores entities through the "instances" persistence unit and reads them back. One
 * EntityManagerFactory is opened before all tests and closed after them. persist commits each
 * entity in its own EntityManager, and each test then reloads in a fresh manager to check the
 * cascaded collections, the version increment and the stored bytes.
 */
package nz.co.renvilin.workflow.instances;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InstancesJpaTest {

    /**
     * Shared by every test in the class and created only once.
     */
    static EntityManagerFactory emf;

    @BeforeAll
    static void open() {
        emf = Persistence.createEntityManagerFactory("instances");
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    /**
     * Returns the same object it was given, which by then carries the id that the provider
     * assigned on commit.
     */
    static Object persist(Object entity) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        em.persist(entity);
        em.getTransaction().commit();
        em.close();
        return entity;
    }

    @Test
    void processInstanceCascadesItsAuditsChildrenAndEventsAndRaisesItsVersion() {
        ProcessInstance process = new ProcessInstance();
        process.setProcessDefinitionName("claims");
        process.getAudits().add(new Audit());
        ProcessInstance child = new ProcessInstance();
        child.setComment("child");
        process.getChildProcesses().add(child);
        DeferredEvent event = new DeferredEvent();
        event.setEventType(EventType.TIMEOUT);
        event.setComment("wake up");
        process.getDeferredEvents().add(event);
        // Only the root is passed to persist, so the audit, child and event come back below only
        // if the mappings carry the persist on to them.
        persist(process);

        EntityManager em = emf.createEntityManager();
        // A separate EntityManager from the one persist used, so this read does not come from the
        // manager that stored the entity.
        ProcessInstance loaded = em.find(ProcessInstance.class, process.getId());
        assertEquals(1, loaded.getAudits().size());
        assertEquals("child", loaded.getChildProcesses().get(0).getComment());
        assertEquals(EventType.TIMEOUT, loaded.getDeferredEvents().get(0).getEventType());
        assertEquals("wake up", em.find(DeferredEvent.class, event.getId()).getComment());
        // Read before the update so the increment can be measured after commit.
        long version = loaded.getVersion();
        em.getTransaction().begin();
        loaded.setComment("updated");
        em.getTransaction().commit();
        em.close();
        // The commit flushes the changed comment, and the provider raises version by exactly one
        // on the managed object.
        assertEquals(version + 1, loaded.getVersion());
    }

    @Test
    void attachmentBodyComesBackByteForByte() {
        Attachment attachment = new Attachment();
        // 0 and 0xFF are included so that both the zero byte and a negative signed byte have to
        // survive storage.
        attachment.setBody(new byte[] {0, 1, (byte) 0xFF, 127});
        persist(attachment);

        EntityManager em = emf.createEntityManager();
        assertArrayEquals(new byte[] {0, 1, (byte) 0xFF, 127}, em.find(Attachment.class, attachment.getId()).getBody());
        em.close();
    }
}
