/*
 * Generates bean and template resolver bytecode from a folder of compiled classes and writes it
 * back into that same folder. main indexes the listed library classes through the class loader
 * plus every .class file under the folder, then runs ArC's bean processor over that single index
 * with extra bean-defining and interceptor-binding annotations, an annotation transformer and the
 * beans from registerBeans. The synthetic beans take their instances at run time from
 * ArcRecorder.supplierMap, under keys built by synthetic and supplied. generateValueResolvers then
 * creates Qute value resolvers for the template extension classes from the same index.
 */
package io.quarkus.runner;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.annotation.security.DenyAll;
import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.inject.Singleton;

import org.jboss.jandex.AnnotationInstance;
import org.jboss.jandex.ArrayType;
import org.jboss.jandex.ClassInfo;
import org.jboss.jandex.DotName;
import org.jboss.jandex.IndexView;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.MethodInfo;
import org.jboss.jandex.Type;

import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanDefiningAnnotation;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodCreator;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.generator.ExtensionMethodGenerator;
import io.quarkus.qute.generator.ExtensionMethodGenerator.NamespaceResolverCreator;
import io.quarkus.qute.generator.ExtensionMethodGenerator.NamespaceResolverCreator.ResolveCreator;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.Authenticated;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage;

/**
 * Build time (process-classes): generates the CDI beans of the application into the classes folder given as argument,
 * as Quarkus's ArC build steps would.
 */
public class ArcBeanGenerator {

	/**
	 * Library classes that are indexed so the bean processor sees their beans and annotations;
	 * each is looked up as a .class resource through the context class loader.
	 */
	private static final String[] BEAN_CLASSES = {
			"io.quarkus.arc.runtime.LaunchModeProducer",
			"io.smallrye.config.inject.ConfigProducer",
			"io.quarkus.jackson.runtime.ObjectMapperProducer",
			"io.quarkus.oidc.runtime.DefaultTenantConfigResolver",
			"io.quarkus.oidc.runtime.DefaultTokenStateManager",
			"io.quarkus.oidc.runtime.OidcAuthenticationMechanism",
			"io.quarkus.oidc.runtime.OidcIdentityProvider",
			"io.quarkus.oidc.runtime.OidcJsonWebTokenProducer",
			"io.quarkus.oidc.runtime.OidcTokenCredentialProducer",
			"io.quarkus.qute.runtime.ContentTypes",
			"io.quarkus.qute.runtime.EngineProducer",
			"io.quarkus.qute.runtime.TemplateProducer",
			"io.quarkus.qute.i18n.MessageBundles",
			"io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver",
			"io.quarkus.security.runtime.IdentityProviderManagerCreator",
			"io.quarkus.security.runtime.SecurityIdentityAssociation",
			"io.quarkus.security.runtime.SecurityIdentityProxy",
			"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
			"io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
			"io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
			"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
			"io.quarkus.security.runtime.interceptor.SecurityConstrainer",
			"io.quarkus.security.runtime.interceptor.SecurityHandler",
			"io.quarkus.security.spi.runtime.AuthorizationController",
			"io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider",
			"io.quarkus.vertx.http.runtime.CurrentVertxRequest",
			"io.quarkus.vertx.http.runtime.RouterProducer",
			"io.quarkus.vertx.http.runtime.security.HttpAuthenticator",
			"io.quarkus.vertx.http.runtime.security.HttpAuthorizer",
			"io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
			// annotations used as qualifiers
			"org.eclipse.microprofile.config.inject.ConfigProperty",
			"io.quarkus.netty.BossEventLoopGroup",
			"io.quarkus.netty.MainEventLoopGroup",
			"io.quarkus.runtime.annotations.CommandLineArguments",
			"io.quarkus.qute.Location",
			"io.quarkus.qute.api.ResourcePath",
			"io.quarkus.oidc.IdToken" };

	/**
	 * Classes whose template extension methods become value resolvers; main indexes them too,
	 * because generateValueResolvers looks them up in the index.
	 */
	private static final String[] TEMPLATE_EXTENSION_CLASSES = {
			"io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions",
			"io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions",
			"io.quarkus.qute.runtime.extensions.MapTemplateExtensions",
			"io.quarkus.qute.runtime.extensions.NumberTemplateExtensions",
			"io.quarkus.qute.runtime.extensions.TimeTemplateExtensions" };

	/**
	 * Suffix of the supplierMap key for the synthetic beans registered without a qualifier; the
	 * two qualified EventLoopGroup beans pass their own suffixes instead.
	 */
	private static final String NO_QUALIFIERS = "97d170e1550eee4afc0af065b78cda302a97674c";

	public static void main(String[] args) throws Exception {
		final Path classes = Paths.get(args[0]);
		final ClassLoader loader = Thread.currentThread().getContextClassLoader();
		final Indexer indexer = new Indexer();
		for (String[] names : List.of(BEAN_CLASSES, TEMPLATE_EXTENSION_CLASSES)) {
			for (String name : names) {
				// Dots become slashes to find each class file, so io.quarkus.qute.Location is read
				// from io/quarkus/qute/Location.class.
				try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
					indexer.index(in);
				}
			}
		}
		try (Stream<Path> files = Files.walk(classes)) {
			// The cast turns the stream's iterator into an Iterable for the for loop, while
			// try-with-resources closes the directory walk afterwards.
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				try (InputStream in = Files.newInputStream(file)) {
					indexer.index(in);
				}
			}
		}
		final IndexView index = BeanArchives.buildBeanArchiveIndex(loader, new ConcurrentHashMap<>(), indexer.complete());

		// Classes annotated with javax.ws.rs.Path become beans with Singleton as their default
		// scope, and the four security annotations become interceptor bindings, each with the
		// member names in its set (value for RolesAllowed). Generated classes are written as
		// name.class under the folder; any other resource goes under META-INF/services.
		BeanProcessor.builder()
				.setBeanArchiveIndex(index)
				.setApplicationIndex(index)
				.setAdditionalBeanDefiningAnnotations(Set.of(new BeanDefiningAnnotation(
						DotName.createSimple("javax.ws.rs.Path"), DotName.createSimple(Singleton.class.getName()))))
				.addInterceptorBindingRegistrar(() -> Map.of(
						DotName.createSimple(RolesAllowed.class.getName()), Set.of("value"),
						DotName.createSimple(PermitAll.class.getName()), Set.of(),
						DotName.createSimple(DenyAll.class.getName()), Set.of(),
						DotName.createSimple(Authenticated.class.getName()), Set.of()))
				.addAnnotationTransformer(context -> {
					// an additional bean, as Quarkus registers it
					if (context.isClass() && context.getTarget().asClass().name().toString().equals("io.quarkus.qute.i18n.MessageBundles")) {
						// Adding Dependent to MessageBundles lets the processor find it as a
						// dependent-scoped bean.
						context.transform().add(Dependent.class).done();
					}
				})
				.addBeanRegistrar(ArcBeanGenerator::registerBeans)
				.setOutput(resource -> write(resource.getType() == ResourceOutput.Resource.Type.JAVA_CLASS
						? classes.resolve(resource.getName() + ".class")
						: classes.resolve("META-INF/services/" + resource.getName()), resource.getData()))
				.build()
				.process();

		generateValueResolvers(index, classes);
	}

	/**
	 * The value resolvers of the template extension methods, one per method and one per namespace, as QuteProcessor makes them.
	 */
	private static void generateValueResolvers(IndexView index, Path classes) {
		final ExtensionMethodGenerator generator = new ExtensionMethodGenerator(index, (name, data) -> {
			try {
				write(classes.resolve(name + ".class"), data);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		for (String name : TEMPLATE_EXTENSION_CLASSES) {
			// Jandex gives null for a class missing from the index; main indexes every name in
			// TEMPLATE_EXTENSION_CLASSES, so each one is found here.
			final ClassInfo extensions = index.getClassByName(DotName.createSimple(name));
			// A TreeMap keeps the namespaces sorted by name, so their resolvers are generated in
			// the same order on every run.
			final Map<String, List<MethodInfo>> namespaces = new TreeMap<>();
			for (MethodInfo method : extensions.methods()) {
				final AnnotationInstance extension = extension(method);
				// This runs before the null check below; value returns the default for a null
				// annotation, so a method without one gets an empty namespace and is then skipped.
				final String namespace = value(extension, ExtensionMethodGenerator.NAMESPACE, "");
				// Skipped: methods with no template extension annotation on themselves or on their
				// class, non-static or private methods, void methods, and methods with neither a
				// namespace nor parameters.
				if (extension == null || !Modifier.isStatic(method.flags()) || Modifier.isPrivate(method.flags())
						|| method.returnType().kind() == Type.Kind.VOID || (namespace.isEmpty() && method.parameters().isEmpty())) {
					continue;
				}
				if (namespace.isEmpty()) {
					// Without a namespace each method gets its own resolver; the name to match
					// defaults to the method name and the regex to null when the annotation does
					// not set them.
					generator.generate(method, value(extension, ExtensionMethodGenerator.MATCH_NAME, method.name()),
							value(extension, ExtensionMethodGenerator.MATCH_REGEX, null), priority(method));
				} else {
					namespaces.computeIfAbsent(namespace, key -> new ArrayList<>()).add(method);
				}
			}
			for (Map.Entry<String, List<MethodInfo>> namespace : namespaces.entrySet()) {
				// methods with higher priority take precedence
				namespace.getValue().sort(Comparator.comparingInt(ArcBeanGenerator::priority).reversed());
				try (NamespaceResolverCreator creator = generator.createNamespaceResolver(extensions, namespace.getKey());
						ResolveCreator resolve = creator.implementResolve()) {
					for (MethodInfo method : namespace.getValue()) {
						resolve.addMethod(method, value(extension(method), ExtensionMethodGenerator.MATCH_NAME, method.name()),
								value(extension(method), ExtensionMethodGenerator.MATCH_REGEX, null));
					}
				}
			}
		}
	}

	/**
	 * Checks the method for the template extension annotation first, then falls back to the one on
	 * its declaring class; null when neither has it.
	 */
	private static AnnotationInstance extension(MethodInfo method) {
		final AnnotationInstance extension = method.annotation(ExtensionMethodGenerator.TEMPLATE_EXTENSION);
		return extension != null ? extension : method.declaringClass().classAnnotation(ExtensionMethodGenerator.TEMPLATE_EXTENSION);
	}

	private static String value(AnnotationInstance extension, String name, String defaultValue) {
		// Gives the default when the annotation itself or the named member is absent; otherwise it
		// gives the member's value as a string.
		return extension == null || extension.value(name) == null ? defaultValue : extension.value(name).asString();
	}

	private static int priority(MethodInfo method) {
		// The priority member is read as a string and parsed back to an int, with
		// TemplateExtension.DEFAULT_PRIORITY when it is not set.
		return Integer.parseInt(value(extension(method), ExtensionMethodGenerator.PRIORITY, String.valueOf(TemplateExtension.DEFAULT_PRIORITY)));
	}

	private static void write(Path target, byte[] data) throws IOException {
		// Missing parent folders are created first so that nested package folders can be written;
		// Files.write then overwrites any existing file.
		Files.createDirectories(target.getParent());
		Files.write(target, data);
	}

	/**
	 * Registers beans in code rather than through class annotations: the synthetic beans, a
	 * String[] bean for the command-line arguments, one dependent bean per Config field and the
	 * security check storage.
	 */
	private static void registerBeans(BeanRegistrar.RegistrationContext context) {
		// the synthetic beans of the SyntheticBeansProcessor tasks, created from ArcRecorder.supplierMap
		synthetic(context, "io.quarkus.qute.runtime.QuteRecorder$QuteContext", NO_QUALIFIERS).done();
		synthetic(context, "io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext", NO_QUALIFIERS).done();
		synthetic(context, "io.quarkus.jackson.runtime.JacksonConfigSupport", NO_QUALIFIERS).done();
		synthetic(context, "io.netty.channel.EventLoopGroup", "6dfeb892fe74673f0da1d912091f4301b010770d")
				.addQualifier(DotName.createSimple("io.quarkus.netty.BossEventLoopGroup")).done();
		synthetic(context, "io.netty.channel.EventLoopGroup", "680c87c5b8808c6f92499240dd1a2c28387f21e0")
				.addQualifier(DotName.createSimple("io.quarkus.netty.MainEventLoopGroup")).done();
		synthetic(context, "io.vertx.core.Vertx", NO_QUALIFIERS).done();
		synthetic(context, "io.smallrye.context.SmallRyeManagedExecutor", NO_QUALIFIERS)
				.addType(DotName.createSimple("org.eclipse.microprofile.context.ManagedExecutor")).done();
		// Also exposed as HttpAuthenticationMechanism and marked as a default bean, so it is used
		// only when no other bean of that type exists.
		synthetic(context, "io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", NO_QUALIFIERS)
				.addType(DotName.createSimple("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism")).defaultBean().done();
		synthetic(context, "io.quarkus.oidc.runtime.TenantConfigBean", NO_QUALIFIERS).done();
		// The String[] bean is configured on Object, so its supplierMap key starts with
		// java_lang_Object, not with the name of a String array type.
		final Type stringArray = ArrayType.create(Type.create(DotName.createSimple(String.class.getName()), Type.Kind.CLASS), 1);
		context.configure(Object.class).types(stringArray).providerType(stringArray).scope(Singleton.class)
				.addQualifier(DotName.createSimple("io.quarkus.runtime.annotations.CommandLineArguments"))
				.creator(supplied("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707")).done();

		// the config roots
		for (Field field : Config.class.getFields()) {
			// Each public field of the generated Config becomes a dependent bean of the field's
			// type; its creator reads the static field again for every new instance, so each
			// injection gets the field's value at that moment.
			context.configure(field.getType()).types(field.getType()).scope(Dependent.class)
					.creator(mc -> mc.returnValue(mc.readStaticField(FieldDescriptor.of(field)))).done();
		}

		// The storage comes from the static SecurityCheckRecorder.getStorage when the bean is
		// created, and ApplicationScoped makes that one instance shared across the application.
		context.configure(SecurityCheckStorage.class).types(SecurityCheckStorage.class).scope(ApplicationScoped.class)
				.creator(mc -> mc.returnValue(mc.invokeStaticMethod(
						MethodDescriptor.ofMethod(SecurityCheckRecorder.class, "getStorage", SecurityCheckStorage.class))))
				.done();
	}

	/**
	 * Starts a Singleton bean typed as the named class, keyed by the class name with dots turned
	 * into underscores, then _ and the suffix: io.vertx.core.Vertx gives io_vertx_core_Vertx_
	 * followed by NO_QUALIFIERS. Callers may add types or qualifiers and must call done.
	 */
	private static BeanConfigurator<Object> synthetic(BeanRegistrar.RegistrationContext context, String type, String qualifiersHash) {
		final DotName name = DotName.createSimple(type);
		return context.configure(name).addType(name).scope(Singleton.class).creator(supplied(type.replace('.', '_') + "_" + qualifiersHash));
	}

	/**
	 * Emits the bytecode of ((Supplier) ArcRecorder.supplierMap.get(key)).get() as the creator
	 * body, so the bean instance is whatever the supplier returns at creation; a key with no entry
	 * makes the generated code call get on null and fail.
	 */
	private static Consumer<MethodCreator> supplied(String key) {
		return mc -> {
			mc.returnValue(mc.invokeInterfaceMethod(MethodDescriptor.ofMethod(Supplier.class, "get", Object.class),
					mc.invokeInterfaceMethod(MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class),
							mc.readStaticField(FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class)), mc.load(key))));
		};
	}

}
