package com.evdevex.treegrid;

import com.evdevex.ControlBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Holds TreeGrid paging options in a map. At the end tag it passes itself to the parent's
 * setPageSettings.
 */
public class PageSettings extends ControlBase {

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
			// The parent's class must declare or inherit a public setPageSettings with a
			// PageSettings parameter.
			method = parentObj.getClass().getMethod("setPageSettings",
					PageSettings.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		try {
			// Exceptions from the call are printed only, and the end tag still completes.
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

	/* PageSettings Properties */

	/** Specifies the total no of pages. */
	public void setPageCount(int pageCount) {
		// Values are stored as given. Zero, negative or inconsistent counts are not checked
		// against pageSize or totalRecordsCount.
		json.put("pageCount", pageCount);
	}

	public int getPageCount() {
		// Int getters unbox the stored Integer, so reading before the matching setter has run
		// throws NullPointerException.
		return (Integer) json.get("pageCount");
	}

	/** Specifies the no of records per page. */
	public void setPageSize(int pageSize) {
		json.put("pageSize", pageSize);
	}

	public int getPageSize() {
		return (Integer) json.get("pageSize");
	}

	/** Specifies the total count of records in TreeGrid. */
	public void setTotalRecordsCount(int totalRecordsCount) {
		json.put("totalRecordsCount", totalRecordsCount);
	}

	public int getTotalRecordsCount() {
		return (Integer) json.get("totalRecordsCount");
	}

	/** This property defines the Current Page for the TreeGrid. */
	public void setCurrentPage(int currentPage) {
		json.put("currentPage", currentPage);
	}

	public int getCurrentPage() {
		return (Integer) json.get("currentPage");
	}

	/**
	 * Specifies the page size mode, either allpages or root. In all pages, each
	 * parent present in the current page has its all child records and
	 * In root mode, Treegrid takes each parent record as single page size.
	 */
	public void setPageSizeMode(String pageSizeMode) {
		json.put("pageSizeMode", pageSizeMode);
	}

	public String getPageSizeMode() {
		return (String) json.get("pageSizeMode");
	}

	/**
	 * A pager Template that can allow user to render customized HTML elements.
	 */
	public void setTemplate(String template) {
		json.put("template", template);
	}

	public String getTemplate() {
		return (String) json.get("template");
	}
}
