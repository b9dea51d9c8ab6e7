/*
 * Builds an NMC claim from the command-line arguments, binds it to a RuleSession over the nmcrules
 * Spring context, prints the derived fields, and tries to change claimId. It then builds a
 * ProcessInstance, prints it as formatted XML, persists it through the "instances" unit, and
 * prints the reloaded entity.
 */
package nz.co.renvilin.workflow.example;

import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import nz.co.renvilin.rules.RuleSession;
import nz.co.renvilin.validationengine.ValidationException;
import nz.co.renvilin.workflow.instances.Audit;
import nz.co.renvilin.workflow.instances.ObjectFactory;
import nz.co.renvilin.workflow.instances.ProcessInstance;
import nz.co.renvilin.workflow.instances.TaskStatus;
import nz.co.renvilin.workflow.nmcinstances.NMC;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Uses the library as a caller would. Arguments: claimId reservationId requestedAmount sameClaim
 * sameAmount; each one left out takes the value below.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String claimId = args.length > 0 ? args[0] : "C-1001";
        String reservationId = args.length > 1 ? args[1] : "R7";
        // Float.parseFloat throws NumberFormatException on non-numeric text. Boolean.parseBoolean
        // gives true only for "true" in any case and false otherwise.
        float requestedAmount = args.length > 2 ? Float.parseFloat(args[2]) : 250.5f;
        boolean sameClaim = args.length > 3 ? Boolean.parseBoolean(args[3]) : true;
        boolean sameAmount = args.length > 4 ? Boolean.parseBoolean(args[4]) : true;

        // The context is closed when the claim part ends and is not used by the process part.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("nz.co.renvilin.workflow.nmcrules")) {
            NMC claim = new NMC();
            claim.setClaimId(claimId);
            claim.setReservationId(reservationId);
            claim.setRequestedAmount(requestedAmount);
            claim.setSameClaim(sameClaim);
            claim.setSameAmount(sameAmount);
            // The setters above run unbound and so pass no checks. Binding comes last, as in
            // NmcRulesTest.
            claim.setValidationSession(new RuleSession(context));
            System.out.println("status=" + claim.getStatus() + " hasFunds=" + claim.isHasFunds()
                + " rejected=" + claim.isRejected() + " loop=" + claim.isLoop());
            try {
                // With the default arguments, the inputs match the approved case in NmcRulesTest,
                // where a claimId write is refused with the R5 message.
                claim.setClaimId("C-2");
                System.out.println("claimId changed to " + claim.getClaimId());
            } catch (ValidationException e) {
                System.out.println("claimId change refused: " + e.getMessage());
            }
        }

        // The process is never bound to a session, so none of its setters are checked.
        ProcessInstance process = new ProcessInstance();
        process.setProcessDefinitionName("nmc");
        process.setComment("claim " + claimId);
        process.setStatus(TaskStatus.WAIT);
        process.setLastUpdated(new Date());
        process.getAudits().add(new Audit());
        Marshaller marshaller = JAXBContext.newInstance(ObjectFactory.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // The JAXBElement supplies the element name, and the output goes to standard output.
        marshaller.marshal(new JAXBElement<ProcessInstance>(new QName("http://www.vendor.example/workflow", "ProcessInstance"), ProcessInstance.class, process), System.out);

        EntityManagerFactory emf = Persistence.createEntityManagerFactory("instances");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // The commit assigns the id that the find below uses.
        em.persist(process);
        em.getTransaction().commit();
        em.close();
        em = emf.createEntityManager();
        // The reloaded entity is printed through the toString built on the JAXB strategy.
        System.out.println("loaded: " + em.find(ProcessInstance.class, process.getId()));
        em.close();
        emf.close();
    }
}
