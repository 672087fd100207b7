/*
 * Answers GET on the root path with HTML: index() returns a new instance of the injected template,
 * and the response is rendered from that instance.
 */
package org.kie.kogito;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import io.quarkus.qute.Template;
import io.quarkus.qute.TemplateInstance;

/**
 * The console's page, rendered from templates/index.html.
 */
@Path("/")
public class IndexResource {

	@Inject
	Template index;

	@GET
	@Produces(MediaType.TEXT_HTML)
	public TemplateInstance index() {
		return index.instance();
	}

}
