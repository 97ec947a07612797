/*
 * Collects a toolbar's options in one map: the nested fields tag, at its end tag, stores its own
 * map under "fields", and the toolbar's end tag writes the control and then resets the map.
 */
package com.evdevex.toolbar;

import com.evdevex.ControlBase;

import java.util.HashMap;

import javax.servlet.jsp.JspException;

/**
 * Tag handler for the Toolbar control. Its nested fields tag hands itself to setFields at its end
 * tag; the toolbar keeps that map and writes the control at its own end tag.
 */
public class Toolbar extends ControlBase {

	private HashMap<String, Object> json = new HashMap<String, Object>();

	protected HashMap<String, Object> getJsonProperty() {
		return json;
	}

	public void destroy() {
		json = new HashMap<String, Object>();
		super.destroy();
	}

	@Override
	public int doEndTag() throws JspException {
		writeControl();
		return super.doEndTag();
	}

	public void setFields(Fields fields) {
		// The key is fixed, so a second fields tag replaces the first.
		json.put("fields", fields.getJsonProperty());
	}
}
