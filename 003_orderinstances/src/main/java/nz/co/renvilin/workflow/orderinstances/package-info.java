/**
 * Binds every XML type and element in this package to one namespace and qualifies locally declared
 * elements with it.
 */
@XmlSchema(namespace = "http://www.ordersystem.example/pizzaorder", elementFormDefault = XmlNsForm.QUALIFIED)
package nz.co.renvilin.workflow.orderinstances;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
