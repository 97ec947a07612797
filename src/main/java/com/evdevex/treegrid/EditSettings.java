package com.evdevex.treegrid;

import com.evdevex.ControlBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Holds the TreeGrid editing options in a map and, at the end tag, passes itself to the parent's
 * setEditSettings.
 */
public class EditSettings extends ControlBase {

	private HashMap<String, Object> json = new HashMap<String, Object>();

	protected HashMap<String, Object> getJsonProperty() {
		return json;
	}

	public void destroy() {
		// A fresh map replaces the old one rather than clearing it.
		json = new HashMap<String, Object>();
		super.destroy();
	}

	@Override
	public int doEndTag() throws JspException {
		Tag parentObj = getParent();
		Method method = null;
		try {
			// The parent's class must declare or inherit a public setEditSettings with exactly an
			// EditSettings parameter.
			method = parentObj.getClass().getMethod("setEditSettings",
					EditSettings.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		try {
			// Exceptions from the call are printed only, and the end tag then continues to
			// super.doEndTag.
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

	/* EditSettings Properties */

	/** If you want to add row in the TreeGrid, then set it as “true”. */
	public void setAllowAdding(boolean allowAdding) {
		json.put("allowAdding", allowAdding);
	}

	public boolean getAllowAdding() {
		// Boolean getters unbox the stored value. Before the matching setter runs, the key is
		// absent and this throws NullPointerException.
		return (Boolean) json.get("allowAdding");
	}

	/** If set to “true”, TreeGrid performs row deleting action. */
	public void setAllowDeleting(boolean allowDeleting) {
		json.put("allowDeleting", allowDeleting);
	}

	public boolean getAllowDeleting() {
		return (Boolean) json.get("allowDeleting");
	}

	/** If set to “true”, TreeGrid performs row editing action. */
	public void setAllowEditing(boolean allowEditing) {
		json.put("allowEditing", allowEditing);
	}

	public boolean getAllowEditing() {
		return (Boolean) json.get("allowEditing");
	}

	/**
	 * Specifies the action that will make cell or row editable. By default a cell
	 * becomes editable on double click.
	 */
	public void setBeginEditAction(String beginEditAction) {
		json.put("beginEditAction", beginEditAction);
	}

	public String getBeginEditAction() {
		return (String) json.get("beginEditAction");
	}

	/** Specifies the editing actions such as batch or normal. */
	public void setEditMode(String editMode) {
		json.put("editMode", editMode);
	}

	public String getEditMode() {
		return (String) json.get("editMode");
	}

	/** Defines at which position the new row to be added, like Top or Bottom. */
	public void setRowPosition(String rowPosition) {
		json.put("rowPosition", rowPosition);
	}

	public String getRowPosition() {
		return (String) json.get("rowPosition");
	}
}
