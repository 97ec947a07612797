package com.evdevex.treegrid;

import com.evdevex.ControlBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Tag handler for one TreeGrid column. Its properties live in a map keyed by property name, and at
 * the end tag it is passed to the parent's addColumn.
 */
public class Column extends ControlBase {

	private HashMap<String, Object> json = new HashMap<String, Object>();

	protected HashMap<String, Object> getJsonProperty() {
		return json;
	}

	public void destroy() {
		// A new map replaces the old one rather than clearing it, so a map already obtained from
		// getJsonProperty keeps its entries.
		json = new HashMap<String, Object>();
		super.destroy();
	}

	@Override
	public int doEndTag() throws JspException {
		Tag parentObj = getParent();
		Method method = null;
		try {
			// Lookup covers the public methods of the parent's class, so that class must declare or
			// inherit addColumn with exactly a Column parameter.
			method = parentObj.getClass().getMethod("addColumn",
					Column.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		try {
			// Each end tag calls addColumn once with this handler; exceptions from the call are
			// printed only, and super.doEndTag still runs.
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

	/* Column Properties */

	/** If set to false,most suitable filter option by default. */
	public void setAllowFiltering(boolean allowFiltering) {
		// Autoboxed to Boolean, the type every boolean getter in this class casts back to.
		json.put("allowFiltering", allowFiltering);
	}

	public boolean getAllowFiltering() {
		// The boolean getters unbox the stored value, so reading a property whose setter was never
		// called throws NullPointerException.
		return (Boolean) json.get("allowFiltering");
	}

	/** If set to false, column sorting action pervents or vice versa. */
	public void setAllowSorting(boolean allowSorting) {
		json.put("allowSorting", allowSorting);
	}

	public boolean getAllowSorting() {
		return (Boolean) json.get("allowSorting");
	}

	/**
	 * If set to false, cell selection cannot be done for the particular column
	 * or vice versa.
	 */
	public void setAllowCellSelection(boolean allowCellSelection) {
		json.put("allowCellSelection", allowCellSelection);
	}

	public boolean getAllowCellSelection() {
		return (Boolean) json.get("allowCellSelection");
	}

	/**
	 * It defines edit type for column.If Edit type is dateEdit and also
	 * column’s type attribute is any numeric type
	 * ('int','number','bigint','decimal'), it will convert as numeric edit
	 * automatically.Default EditType value based on column 'Type' such as 'date'
	 * -->datePicker, 'boolean'-->checkbox,'dropdown'-->dropdownlist and 'string'
	 * -->string.
	 */
	public void setEditType(String editType) {
		// The string is stored as given; none of the conversions described above happen in this
		// class.
		json.put("editType", editType);
	}

	public String getEditType() {
		return (String) json.get("editType");
	}

	/** Bind field name with column to get the data from data source. */
	public void setField(String field) {
		json.put("field", field);
	}

	public String getField() {
		return (String) json.get("field");
	}

	/**
	 * It defines default filter option for columns. If it is set as “Excel”, it
	 * will show the filter menu which has the OK and Cancel buttons or vice
	 * versa.
	 */
	public void setFilterEditType(String filterEditType) {
		json.put("filterEditType", filterEditType);
	}

	public String getFilterEditType() {
		return (String) json.get("filterEditType");
	}

	/**
	 * HeaderText accepts string value and it is used to render at column header
	 * element or vice versa.
	 */
	public void setHeaderText(String headerText) {
		json.put("headerText", headerText);
	}

	public String getHeaderText() {
		return (String) json.get("headerText");
	}

	/** If set to “true”, show checkbox for hierarchical record. */
	public void setShowCheckbox(boolean showCheckbox) {
		json.put("showCheckbox", showCheckbox);
	}

	public boolean getShowCheckbox() {
		return (Boolean) json.get("showCheckbox");
	}

	/** If set to “false”, particular column is hidden from the TreeGrid. */
	public void setVisible(boolean visible) {
		json.put("visible", visible);
	}

	public boolean getVisible() {
		// An unset key is not treated as true: reading it before setVisible has been called fails
		// on unboxing.
		return (Boolean) json.get("visible");
	}

	/** HeaderTemplateID accepts string value and it is used to render at column */
	public void setHeaderTemplateID(String headerTemplateID) {
		json.put("headerTemplateID", headerTemplateID);
	}

	public String getHeaderTemplateID() {
		return (String) json.get("headerTemplateID");
	}

	/**
	 * Format property is used to format cell values on column. Default formatting
	 * is applied for column based on its type such as,• Date - short date format
	 * (04/01/2018)• DateTime - short date with short time format
	 * (04/01/2018 5:03 PM)
	 */
	public void setFormat(Object format) {
		// Format is stored as any object, unchanged, and getFormat returns the same reference.
		json.put("format", format);
	}

	public Object getFormat() {
		return json.get("format");
	}

	/** IsTemplateColumn accepts “boolean” value. */
	public void setIsTemplateColumn(boolean isTemplateColumn) {
		json.put("isTemplateColumn", isTemplateColumn);
	}

	public boolean getIsTemplateColumn() {
		return (Boolean) json.get("isTemplateColumn");
	}

	/** HeaderTextAlign accepts “string” value from options specified below. */
	public void setHeaderTextAlign(String headerTextAlign) {
		json.put("headerTextAlign", headerTextAlign);
	}

	public String getHeaderTextAlign() {
		return (String) json.get("headerTextAlign");
	}

	/** If set to “true”, column or particular column cannot be scrollable. */
	public void setIsFrozen(boolean isFrozen) {
		json.put("isFrozen", isFrozen);
	}

	public boolean getIsFrozen() {
		return (Boolean) json.get("isFrozen");
	}

	/**
	 * TextAlign accepts “string” value and it is used to render cell values at
	 * specified position.
	 */
	public void setTextAlign(String textAlign) {
		json.put("textAlign", textAlign);
	}

	public String getTextAlign() {
		return (String) json.get("textAlign");
	}

	/**
	 * TemplateID accepts “string” value it used to render the given contents in
	 * the given template ID.
	 */
	public void setTemplateID(String templateID) {
		json.put("templateID", templateID);
	}

	public String getTemplateID() {
		return (String) json.get("templateID");
	}

	/**
	 * AllowEditing accepts “boolean” value. If set to false, it pervents
	 * particular column or row editing.
	 */
	public void setAllowEditing(boolean allowEditing) {
		json.put("allowEditing", allowEditing);
	}

	public boolean getAllowEditing() {
		return (Boolean) json.get("allowEditing");
	}

	/**
	 * If set to “false”, column and its entire child columns are prevent to
	 * freeze using column menu option.
	 */
	public void setAllowFreezing(boolean allowFreezing) {
		json.put("allowFreezing", allowFreezing);
	}

	public boolean getAllowFreezing() {
		return (Boolean) json.get("allowFreezing");
	}
}
