/*
 * Round-trips one sample NMC claim in two ways. It is written as root element NMC in the
 * pizzaorder namespace and read back equal. It is also persisted through the "nmcinstances" unit
 * and reloaded in a new EntityManager.
 */
package nz.co.renvilin.workflow.nmcinstances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class NmcRecordTest {

    /**
     * The claim is never bound to a session, so the setters apply no checks here.
     */
    static NMC claim() {
        NMC claim = new ObjectFactory().createNMC();
        claim.setClaimId("C-1");
        claim.setReservationId("R7");
        // 100.5 is exact in a float, so it is written as "100.5" and compares equal after reload.
        claim.setRequestedAmount(100.5f);
        claim.setSameClaim(true);
        return claim;
    }

    @Test
    void claimIsWrittenAsTheRootElementNmcAndReadsBackEqual() throws Exception {
        NMC claim = claim();
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(claim, xml);
        assertTrue(xml.toString().contains("<NMC xmlns=\"http://www.vendor.example/pizzaorder\">"), xml.toString());
        assertTrue(xml.toString().contains("<requestedAmount>100.5</requestedAmount>"), xml.toString());

        // Unmarshalling without a declared type works here because NMC is written as a root
        // element.
        assertEquals(claim, context.createUnmarshaller().unmarshal(new StringReader(xml.toString())));
    }

    @Test
    void claimIsStoredAndLoadedThroughJpa() {
        // The factory is opened and closed inside this test, not shared with the other test.
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("nmcinstances");
        NMC claim = claim();
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        em.persist(claim);
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        NMC loaded = em.find(NMC.class, claim.getId());
        assertEquals("C-1", loaded.getClaimId());
        assertEquals(100.5f, loaded.getRequestedAmount());
        assertTrue(loaded.isSameClaim());
        em.close();
        emf.close();
    }
}
