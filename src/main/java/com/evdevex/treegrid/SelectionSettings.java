package com.evdevex.treegrid;

import com.evdevex.ControlBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Holds TreeGrid selection options in a map. At the end tag it passes itself to the parent's
 * setSelectionSettings.
 */
public class SelectionSettings extends ControlBase {

	private HashMap<String, Object> json = new HashMap<String, Object>();

	protected HashMap<String, Object> getJsonProperty() {
		return json;
	}

	public void destroy() {
		json = new HashMap<String, Object>();
		// A fresh map replaces the old one rather than clearing it.
		super.destroy();
	}

	@Override
	public int doEndTag() throws JspException {
		Tag parentObj = getParent();
		Method method = null;
		try {
			// The parent's class must declare or inherit a public setSelectionSettings with exactly
			// a SelectionSettings parameter.
			method = parentObj.getClass().getMethod(
					"setSelectionSettings", SelectionSettings.class);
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

	/* SelectionSettings Properties */

	/**
	 * Configure the selection modes (single or multiple) of TreeGrid.MultiSelect
	 * feature provides user to select multiple rows at a time using ctrl+key or
	 * shift+key.
	 */
	public void setSelectionMode(String selectionMode) {
		// Mode and type strings are stored as given, with no check against single, multiple, row
		// or cell.
		json.put("selectionMode", selectionMode);
	}

	public String getSelectionMode() {
		return (String) json.get("selectionMode");
	}

	/**
	 * Configure the selection types (row, cell, or both) of TreeGrid.
	 */
	public void setSelectionType(String selectionType) {
		json.put("selectionType", selectionType);
	}

	public String getSelectionType() {
		return (String) json.get("selectionType");
	}

	/**
	 * EnableHierarchySelection accepts boolean value. By default, Hierarchical
	 * selection is enabled. By setting it to false, selection should not be done
	 * in hierarchical manner.
	 */
	public void setEnableHierarchySelection(boolean enableHierarchySelection) {
		// Stored only when set. An unset key is not read as the enabled default mentioned above;
		// getEnableHierarchySelection then throws NullPointerException on unboxing.
		json.put("enableHierarchySelection", enableHierarchySelection);
	}

	public boolean getEnableHierarchySelection() {
		return (Boolean) json.get("enableHierarchySelection");
	}

	/**
	 * If set to enableSelectAll “true”, it renders Select All checkbox in the
	 * column header at initial rendering by which you can perform select /
	 * unselect all functionalities or vice versa.
	 */
	public void setEnableSelectAll(boolean enableSelectAll) {
		json.put("enableSelectAll", enableSelectAll);
	}

	public boolean getEnableSelectAll() {
		return (Boolean) json.get("enableSelectAll");
	}

}
