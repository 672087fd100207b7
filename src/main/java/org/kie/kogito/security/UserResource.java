/*
 * For authenticated callers only, returns a JSON map of the principal's name and roles at
 * /user/me; the identity is supplied through setter injection.
 */
package org.kie.kogito.security;

import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import io.quarkus.security.Authenticated;
import io.quarkus.security.identity.SecurityIdentity;

/**
 * Who the signed-in user of the console is.
 */
@Path("/user")
@Authenticated
public class UserResource {

	private SecurityIdentity identity;

	@Inject
	public void setSecurityIdentity(SecurityIdentity identity) {
		this.identity = identity;
	}

	@GET
	@Path("/me")
	@Produces(MediaType.APPLICATION_JSON)
	public Map<String, Object> me() {
		// Map.of rejects null values, so a null principal name or role set makes this call fail.
		return Map.of("name", identity.getPrincipal().getName(), "roles", identity.getRoles());
	}

}
