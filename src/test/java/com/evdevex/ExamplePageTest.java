/*
 * Starts the example server once for the class, fetches the rendered page, and parses each
 * control's script options into a map keyed by control class and element id, such as
 * TreeGrid#tasks. Each test compares one options object or property with expected JSON, so the
 * tests depend on the example page's markup and on the server staying up until stop runs after all
 * tests.
 */
package com.evdevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Renders the example page in the launcher's Tomcat and checks the options that each control
 * writes into it.
 */
public class ExamplePageTest {

	private static Tomcat tomcat;
	private static String page;
	private static final Map<String, JsonObject> options = new HashMap<String, JsonObject>();

	@BeforeClass
	public static void renderPage() throws Exception {
		// Port 0 lets the connector pick a free port, which is read back through getLocalPort.
		tomcat = ExampleServer.start(0);
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
		try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next returns the whole page
			// as one token.
			page = scanner.useDelimiter("\\A").next();
		}
		// The backreference \1 requires the script's first argument to equal the div id, and the
		// lazy group stops at the first ");</script>", so each control's JSON is captured on its
		// own.
		Matcher m = Pattern.compile("<div id=\"(\\w+)\"></div><script>new evdevex\\.(\\w+)\\(\"\\1\", (.*?)\\);</script>")
				.matcher(page);
		while (m.find()) {
			options.put(m.group(2) + "#" + m.group(1), JsonParser.parseString(m.group(3)).getAsJsonObject());
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	private static JsonObject treeGrid(String property) {
		return options.get("TreeGrid#tasks").getAsJsonObject(property);
	}

	private static JsonElement json(String text) {
		// Single quotes let the expected JSON be written without escapes; comparing parsed
		// elements ignores key order and whitespace.
		return JsonParser.parseString(text.replace('\'', '"'));
	}

	@Test
	public void columnsKeepPageOrderAndTheirOwnAttributes() {
		assertEquals(json("[{'field':'taskId','headerText':'ID'},{'field':'taskName','headerText':'Task'},"
				+ "{'field':'startDate','headerText':'Start','allowSorting':false,'visible':true,"
				+ "'format':{'type':'date','format':'dd/MM/yyyy'}}]"),
				options.get("TreeGrid#tasks").get("columns"));
	}

	@Test
	public void editSettings() {
		assertEquals(json("{'allowAdding':true,'allowEditing':true,'editMode':'rowEditing'}"),
				treeGrid("editSettings"));
	}

	@Test
	public void filterSettingsKeepTheListOfMaps() {
		assertEquals(json("{'filterType':'menu',"
				+ "'filteredColumns':[{'field':'taskName','predicate':'equal','value':'Plan'}]}"),
				treeGrid("filterSettings"));
	}

	@Test
	public void pageSettingsWriteNumbersAsNumbers() {
		assertEquals(json("{'pageSize':10,'currentPage':2,'pageSizeMode':'root'}"), treeGrid("pageSettings"));
	}

	@Test
	public void selectionSettings() {
		assertEquals(json("{'selectionMode':'multiple','enableSelectAll':true}"), treeGrid("selectionSettings"));
	}

	@Test
	public void toolbarSettingsWriteTheListAsAnArray() {
		assertEquals(json("{'showToolbar':true,'toolbarItems':['add','edit']}"), treeGrid("toolbarSettings"));
	}

	@Test
	public void toolbarFieldsKeepTheirIdAndLeaveTheElementToTheToolbar() {
		assertEquals(json("{'fields':{'id':'save','text':'Save','htmlAttributes':{'class':'primary'}}}"),
				options.get("Toolbar#actions"));
		assertTrue(page.contains("<div id=\"actions\"></div>"));
	}
}
