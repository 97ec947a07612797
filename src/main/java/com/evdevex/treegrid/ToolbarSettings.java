package com.evdevex.treegrid;

import com.evdevex.ControlBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Holds TreeGrid toolbar options. At the end tag it passes itself to the parent's
 * setToolbarSettings, which the parent's class must declare or inherit.
 */
public class ToolbarSettings extends ControlBase {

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
		Tag parentObj = getParent();
		Method method = null;
		try {
			method = parentObj.getClass().getMethod(
					"setToolbarSettings", ToolbarSettings.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		try {
			if (method != null) {
				method.invoke(parentObj, this);
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return super.doEndTag();
	}

	/* ToolbarSettings Properties */

	/**
	 * Defines the options of toolbar settings to control the toolbar visibility.
	 * By default, toolbar is hidden.
	 */
	public void setShowToolbar(boolean showToolbar) {
		json.put("showToolbar", showToolbar);
	}

	public boolean getShowToolbar() {
		// Unboxes the stored value, so calling this before setShowToolbar throws
		// NullPointerException rather than returning the hidden default.
		return (Boolean) json.get("showToolbar");
	}

	/** Defines the toolbar items to be rendered in the Toolbar of Treegrid. */
	public void setToolbarItems(Object toolbarItems) {
		// Any object is stored as given, without conversion.
		json.put("toolbarItems", toolbarItems);
	}

	public Object getToolbarItems() {
		return json.get("toolbarItems");
	}
}
