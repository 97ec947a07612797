package com.evdevex.treegrid;

import com.evdevex.ControlBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Holds TreeGrid filter options in a map. At the end tag it passes itself to the parent's
 * setFilterSettings.
 */
public class FilterSettings extends ControlBase {

	private HashMap<String, Object> json = new HashMap<String, Object>();

	protected HashMap<String, Object> getJsonProperty() {
		return json;
	}

	public void destroy() {
		// A fresh map replaces the old one, so earlier values do not carry over.
		json = new HashMap<String, Object>();
		super.destroy();
	}

	@Override
	public int doEndTag() throws JspException {
		Tag parentObj = getParent();
		Method method = null;
		try {
			// Lookup covers the public methods of the parent's class, declared or inherited, with
			// exactly a FilterSettings parameter.
			method = parentObj.getClass().getMethod(
					"setFilterSettings", FilterSettings.class);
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

	/* FilterSettings Properties */

	/**
	 * Specifies the filter bar mode either immediate or on enter key press. By
	 * default filter bar mode set to Immediate and filter action triggers on each
	 * key press
	 */
	public void setFilterBarMode(String filterBarMode) {
		json.put("filterBarMode", filterBarMode);
	}

	public String getFilterBarMode() {
		return (String) json.get("filterBarMode");
	}

	/** Specifies whether filter column menu or filter bar has been shown. */
	public void setFilterType(String filterType) {
		json.put("filterType", filterType);
	}

	public String getFilterType() {
		return (String) json.get("filterType");
	}

	/**
	 * FilteredColumns accepts "collection of objects" and its objects are field,
	 * predicate and value. If we have string type column, predicate and value
	 * values are required to apply filter action on particular column.
	 */
	public void setFilteredColumns(Object filteredColumns) {
		// Stored as the given object reference, with no check of the described field, predicate
		// and value entries.
		json.put("filteredColumns", filteredColumns);
	}

	public Object getFilteredColumns() {
		return json.get("filteredColumns");
	}
}
