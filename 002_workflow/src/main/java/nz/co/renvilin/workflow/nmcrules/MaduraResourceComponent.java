/*
 * Empty Spring component, registered under its full class name, whose only content is a
 * MessageResource annotation naming messages.
 */
package nz.co.renvilin.workflow.nmcrules;

import nz.co.renvilin.resourceloader.MessageResource;

import org.springframework.stereotype.Component;

@Component("nz.co.renvilin.workflow.nmcrules.MaduraResourceComponent")
@MessageResource("messages")
public class MaduraResourceComponent {
}
