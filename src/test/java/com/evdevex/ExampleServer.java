/*
 * Builds an embedded Tomcat that serves the test webapp at the root context, used both by the
 * tests and as a standalone launcher.
 */
package com.evdevex;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/**
 * Starts embedded Tomcat serving the example page in src/test/webapp, with the project's classes
 * (and so the tag library descriptor) on the class path.
 */
public class ExampleServer {

	public static Tomcat start(int port) throws LifecycleException {
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		tomcat.setPort(port);
		// getConnector creates the default connector; without that call, start would open no port.
		tomcat.getConnector();
		Context context = tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
		// Under exec:java the project's classes and Tomcat's JSP servlet are in this class loader.
		context.setParentClassLoader(ExampleServer.class.getClassLoader());
		tomcat.start();
		return tomcat;
	}

	public static void main(String[] args) throws LifecycleException {
		// The port comes from the port system property, or 8080 if it is unset; await blocks until
		// the server shuts down.
		start(Integer.parseInt(System.getProperty("port", "8080"))).getServer().await();
	}
}
