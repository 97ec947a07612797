/*
 * Gives every control tag the same lifecycle: the body is always included, and doEndTag calls
 * destroy, which each subclass overrides to swap in an empty map. Subclasses call writeControl
 * before delegating to super.doEndTag, so the map is serialized while it is still filled.
 */
package com.evdevex;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.google.gson.Gson;

/**
 * Base of every tag handler. A handler keeps its properties in a map keyed by property name, and
 * is reset at its end tag, so that a pooled handler starts the next tag on a fresh map.
 */
public abstract class ControlBase extends TagSupport {

	protected abstract HashMap<String, Object> getJsonProperty();

	public void destroy() {
		// Each subclass replaces its own map before it calls this; there is nothing else to reset.
	}

	@Override
	public int doStartTag() throws JspException {
		// The body is evaluated so that the tags nested in a control tag run.
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public int doEndTag() throws JspException {
		destroy();
		return EVAL_PAGE;
	}

	/**
	 * Writes the control's element and the script that creates it, named by the control class's
	 * simple name, with the control's map as its options in JSON.
	 */
	protected void writeControl() throws JspException {
		String name = getClass().getSimpleName();
		try {
			// The same id is written as the element id and as the script's first argument, so the
			// script finds its element; an empty map writes {}.
			pageContext.getOut().write("<div id=\"" + id + "\"></div><script>new evdevex." + name
					+ "(\"" + id + "\", " + new Gson().toJson(getJsonProperty()) + ");</script>");
		} catch (IOException e) {
			// Wrapping the write failure lets it leave through the tag methods, which may only
			// throw JspException.
			throw new JspException(e);
		}
	}
}
