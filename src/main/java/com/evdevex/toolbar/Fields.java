package com.evdevex.toolbar;

import com.evdevex.ControlBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Tag handler that keeps toolbar item properties in a map keyed by property name, and at the end
 * tag hands itself to the enclosing tag.
 */
public class Fields extends ControlBase {

	private HashMap<String, Object> json = new HashMap<String, Object>();

	protected HashMap<String, Object> getJsonProperty() {
		return json;
	}

	public void destroy() {
		// A new map is assigned rather than the old one cleared, so a map already obtained from
		// getJsonProperty keeps its entries.
		json = new HashMap<String, Object>();
		super.destroy();
	}

	@Override
	public int doEndTag() throws JspException {
		Tag parentObj = getParent();
		Method method = null;
		try {
			// getMethod sees the public methods of the parent's class, declared or inherited, so
			// that class must have setFields with exactly a Fields parameter.
			method = parentObj.getClass().getMethod("setFields",
					Fields.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		try {
			// Passes this handler itself, not a copy of its values; exceptions from the call are
			// only printed and the end tag still completes.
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

	/* Fields Properties */

	/** Options to render grouped Button items */
	public void setGroup(String group) {
		json.put("group", group);
	}

	public String getGroup() {
		return (String) json.get("group");
	}

	/** Allow us to assign HTML attributes such as custom attributes,id/class */
	public void setHtmlAttributes(Object htmlAttributes) {
		// Any object is stored as given, without conversion.
		json.put("htmlAttributes", htmlAttributes);
	}

	public Object getHtmlAttributes() {
		return json.get("htmlAttributes");
	}

	/** Specifies the id of the item */
	public void setId(String id) {
		json.put("id", id);
	}

	public String getId() {
		return (String) json.get("id");
	}

	/** Use to configure the Image Button types (Right, Left & Top) */
	public void setImageAttributes(String imageAttributes) {
		json.put("imageAttributes", imageAttributes);
	}

	public String getImageAttributes() {
		return (String) json.get("imageAttributes");
	}

	/** Specifies the path of the image file that is to be displayed */
	public void setImageUrl(String imageUrl) {
		json.put("imageUrl", imageUrl);
	}

	public String getImageUrl() {
		return (String) json.get("imageUrl");
	}

	/** Specifies the sprite name to set to display as a list icon */
	public void setSpriteCssClass(String spriteCssClass) {
		json.put("spriteCssClass", spriteCssClass);
	}

	public String getSpriteCssClass() {
		return (String) json.get("spriteCssClass");
	}

	/** Specifies the text to be displayed */
	public void setText(String text) {
		json.put("text", text);
	}

	public String getText() {
		return (String) json.get("text");
	}

	/** Specifies the text to be displayed as tooltip */
	public void setTooltipText(String tooltipText) {
		json.put("tooltipText", tooltipText);
	}

	public String getTooltipText() {
		return (String) json.get("tooltipText");
	}
}
