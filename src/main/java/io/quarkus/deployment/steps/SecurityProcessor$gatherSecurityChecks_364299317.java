/*
 * Registers security checks for specific methods at startup. deploy_0 first creates check objects
 * from one SecurityCheckRecorder (roles-allowed, permit-all, authenticated and deny-all) and
 * stores each under its own key. It then creates a builder under "proxykey68". Each addMethod call
 * reads that builder and one stored check back from the context and binds the check to a class
 * name, method name and parameter type list. create is called last with the same builder, and the
 * statement order keeps every key stored before it is read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the SecurityProcessor.gatherSecurityChecks build step.
 */
public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
		deploy_0(context, new Object[14]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		// The one recorder instance serves every call in this method, including newBuilder, each
		// addMethod and create.
		final io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
		// Two separate one-element arrays yield two distinct roles-allowed checks, under
		// "proxykey56" and "proxykey57".
		final java.lang.String[] allowedRoles = new java.lang.String[1];
		allowedRoles[0] = "";
		context.putValue("proxykey56", recorder.rolesAllowed(allowedRoles));

		final java.lang.String[] interceptAllowedRoles = new java.lang.String[1];
		interceptAllowedRoles[0] = "";
		context.putValue("proxykey57", recorder.rolesAllowed(interceptAllowedRoles));
		// Identical calls are still stored under separate keys, so each bound method gets its own
		// check object: two permit-all, five authenticated and two deny-all.
		context.putValue("proxykey58", recorder.permitAll());
		context.putValue("proxykey59", recorder.permitAll());
		context.putValue("proxykey60", recorder.authenticated());
		context.putValue("proxykey61", recorder.authenticated());
		context.putValue("proxykey62", recorder.authenticated());
		context.putValue("proxykey63", recorder.authenticated());
		context.putValue("proxykey64", recorder.authenticated());
		context.putValue("proxykey65", recorder.denyAll());
		context.putValue("proxykey66", recorder.denyAll());
		// The builder lives in the context rather than in a local variable, so every addMethod
		// call below fetches it back by this key.
		context.putValue("proxykey68", recorder.newBuilder());

		// "<init>" is the JVM name for a constructor, and an empty array means no parameters. This
		// binds the authenticated check from "proxykey63" to AuthenticatedInterceptor's
		// no-argument constructor.
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new java.lang.String[0], (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey63"));

		final java.lang.String[] denyAllInterceptParams = new java.lang.String[1];
		// Parameter types are fully qualified name strings; together with the method name they
		// pick out one overload, so "intercept" with one InvocationContext parameter is a separate
		// entry from the constructor.
		denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams, (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey66"));

		final java.lang.String[] setSecurityIdentityParams = new java.lang.String[1];
		setSecurityIdentityParams[0] = "io.quarkus.security.identity.SecurityIdentity";
		// UserResource gets three entries, all authenticated checks: setSecurityIdentity uses key
		// 62, its constructor key 60 and me key 61.
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"org.kie.kogito.security.UserResource", "setSecurityIdentity", setSecurityIdentityParams, (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey62"));

		final java.lang.String[] permitAllInterceptParams = new java.lang.String[1];
		permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParams, (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey59"));

		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"org.kie.kogito.security.UserResource", "<init>", new java.lang.String[0], (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey60"));

		final java.lang.String[] authenticatedInterceptParams = new java.lang.String[1];
		authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParams, (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey64"));

		// Both DenyAllInterceptor entries get deny-all checks: the constructor uses key 65 and
		// intercept uses key 66.
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new java.lang.String[0], (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey65"));
		// RolesAllowedInterceptor's constructor uses key 56, and its intercept method below uses
		// key 57.
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new java.lang.String[0], (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey56"));
		// PermitAllInterceptor's constructor uses key 58, and its intercept method above uses key
		// 59.
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new java.lang.String[0], (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey58"));

		final java.lang.String[] rolesAllowedInterceptParams = new java.lang.String[1];
		rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParams, (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey57"));

		recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"),
				"org.kie.kogito.security.UserResource", "me", new java.lang.String[0], (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey61"));

		// create runs once, after all eleven addMethod calls, on the same builder they filled.
		recorder.create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"));
	}

}
