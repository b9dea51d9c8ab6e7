/*
 * Checks the order types. OrderItem exposes one instant both as the Date createdItem and as the
 * XMLGregorianCalendar created; XML writes created as dateTime with milliseconds, and JPA stores
 * it through createdItem. OrderResponse is written as root element OrderResponse. Listeners
 * receive the value held before each change.
 */
package nz.co.renvilin.workflow.orderinstances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;

import org.junit.jupiter.api.Test;

class OrderTest {

    static final String NS = "http://www.ordersystem.example/pizzaorder";
    /**
     * Ends in 250 milliseconds, so the dateTime text must carry the fraction ".250".
     */
    static final Date MOMENT = new Date(1765000000250L);

    /**
     * Only createdItem is set; the tests expect created to report the same instant.
     */
    static OrderItem item() {
        OrderItem item = new OrderItem();
        item.setItemName("margherita");
        item.setCreatedItem(MOMENT);
        return item;
    }

    @Test
    void orderItemWritesCreatedAsDateTimeForTheSameMomentAsCreatedItem() throws Exception {
        OrderItem item = item();
        // Both views give 1765000000250 milliseconds, though only createdItem was written.
        assertEquals(MOMENT.getTime(), item.getCreated().toGregorianCalendar().getTimeInMillis());
        assertEquals(MOMENT.getTime(), item.getCreatedItem().getTime());

        JAXBContext context = JAXBContext.newInstance(OrderItem.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new JAXBElement<OrderItem>(new QName(NS, "OrderItem"), OrderItem.class, item), xml);
        // The element written is created, not createdItem, and it keeps the milliseconds.
        assertTrue(xml.toString().matches("(?s).*<created>\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.250.*</created>.*"), xml.toString());

        OrderItem back = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), OrderItem.class).getValue();
        assertEquals(item, back);
        // Reading created back must restore createdItem to the same instant.
        assertEquals(MOMENT.getTime(), back.getCreatedItem().getTime());
    }

    @Test
    void orderItemCreatedIsStoredThroughCreatedItem() {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("orderinstances");
        OrderItem item = item();
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        em.persist(item);
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        // The test expects the stored createdItem column to restore both views.
        OrderItem loaded = em.find(OrderItem.class, item.getId());
        assertEquals(MOMENT.getTime(), loaded.getCreatedItem().getTime());
        assertEquals(MOMENT.getTime(), loaded.getCreated().toGregorianCalendar().getTimeInMillis());
        assertEquals("margherita", loaded.getItemName());
        em.close();
        emf.close();
    }

    @Test
    void orderResponseIsTheRootElementOrderResponse() throws Exception {
        OrderResponse response = new OrderResponse();
        response.setRejected(true);
        JAXBContext context = JAXBContext.newInstance(OrderResponse.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(response, xml);
        // A response with only rejected set is expected to write just the rejected element, in the
        // default namespace.
        assertTrue(xml.toString().contains("<OrderResponse xmlns=\"" + NS + "\"><rejected>true</rejected></OrderResponse>"), xml.toString());
        assertEquals(response, context.createUnmarshaller().unmarshal(new StringReader(xml.toString())));
    }

    @Test
    void listenersAreGivenTheValueBeforeTheChange() {
        List<Object> before = new ArrayList<Object>();
        // Only invokeListeners is overridden, so set keeps its base behaviour and the list records
        // listener calls only.
        ValidationSession session = new ValidationSession() {
            @Override
            public void invokeListeners(ValidationObject object, String name, Object newValue, Object currentValue) {
                before.add(currentValue);
            }
        };
        OrderResponse response = new OrderResponse();
        response.setValidationSession(session);
        response.setRejected(true);
        OrderItem item = item();
        item.setValidationSession(session);
        item.setItemName("marinara");
        // Trace: setRejected(true) reports false, the boolean default. setItemName("marinara")
        // reports "margherita", which item() set while unbound. setCreatedItem also ran unbound
        // and records nothing.
        assertEquals(Arrays.asList(false, "margherita"), before);
    }
}
