/*
 * Gathers a tree grid's options from its nested settings tags into one map, which writeControl
 * serializes at the end tag and destroy then replaces. Each settings tag stores its map under a
 * fixed key, so a repeated tag overwrites the earlier one, while columns accumulate in a list.
 */
package com.evdevex.treegrid;

import com.evdevex.ControlBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.JspException;

/**
 * Tag handler for the TreeGrid control. Its nested settings tags hand themselves to the methods
 * below at their end tags; it keeps their maps, not the tags, and writes the control at its own
 * end tag.
 */
public class TreeGrid extends ControlBase {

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

	/* Settings handed in by the nested tags */

	@SuppressWarnings("unchecked")
	public void addColumn(Column column) {
		// The list is created with the first column, so a grid with no column tags writes no
		// columns key at all; columns keep the order in which their tags end, which is page order.
		List<Object> columns = (List<Object>) json.get("columns");
		if (columns == null) {
			columns = new ArrayList<Object>();
			json.put("columns", columns);
		}
		columns.add(column.getJsonProperty());
	}

	public void setEditSettings(EditSettings editSettings) {
		json.put("editSettings", editSettings.getJsonProperty());
	}

	public void setFilterSettings(FilterSettings filterSettings) {
		json.put("filterSettings", filterSettings.getJsonProperty());
	}

	public void setPageSettings(PageSettings pageSettings) {
		json.put("pageSettings", pageSettings.getJsonProperty());
	}

	public void setSelectionSettings(SelectionSettings selectionSettings) {
		json.put("selectionSettings", selectionSettings.getJsonProperty());
	}

	public void setToolbarSettings(ToolbarSettings toolbarSettings) {
		json.put("toolbarSettings", toolbarSettings.getJsonProperty());
	}
}
