package com.dalnobex.event.ui.map.util;

import android.text.Html;

import java.util.HashMap;

/**
 * Simple key/value store whose values are read back as rendered text.
 */
public class TCObject {

	/**
	 * Raw values as stored; only get(String) renders them, so has() and toString() see the
	 * unrendered text.
	 */
	private final HashMap<String, String> vars = new HashMap<>();

	@Override
	public boolean equals(Object obj) {
		// Two objects are equal only when both carry a usable "id" and the rendered ids match;
		// without ids even the same instance is unequal, and hashCode is not overridden to match.
		if (obj instanceof TCObject) {
			TCObject o = (TCObject) obj;
			if (o.has("id") && has("id")) {
				return o.get("id").equals(get("id"));
			}
		}

		return false;
	}

	/**
	 * Get a string from this TCObject, with its HTML markup rendered to plain text.
	 * @param name The name of the variable.
	 * @return The value of the variable as a string, or null if missing or empty.
	 */
	public String get(String name) {
		if (name == null) {
			return null;
		}
		try {
			if (!vars.containsKey(name)) {
				return null;
			}
			// Newlines become <br/> so Html.fromHtml keeps the line breaks instead of folding them
			// into spaces; code point 157 is stripped before rendering.
			String string = vars.get(name).replace("\n", "<br/>").replace(String.valueOf(Character.toChars(157)), "");
			if (string == null || string.equalsIgnoreCase("")) {
				return null;
			}

			String htmlString = Html.fromHtml(string, null, new HtmlTagHandler()).toString();
			return htmlString;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Renders the value twice when present; callers get defaultValue for missing, empty or
	 * unrenderable values.
	 */
	public String get(String name, String defaultValue) {
		if (get(name) == null) {
			return defaultValue;
		}
		return get(name);
	}

	/**
	 * Gets a value either rendered like {@link #get(String)} or as it is stored.
	 * @param name The name of the variable.
	 * @param formatted Whether to render the value.
	 * @return The value of the variable.
	 */
	public String get(String name, boolean formatted) {
		if (name == null) {
			return null;
		}
		if (formatted) {
			return get(name);
		}
		if (!vars.containsKey(name)) {
			return null;
		}
		return vars.get(name);
	}

	/**
	 * Stores a value as it is given; get(String) renders it when read.
	 * @param name The name of the variable.
	 * @param value The value.
	 */
	public void set(String name, String value) {
		vars.put(name, value);
	}

	/**
	 * Check if this TCObject has a given key. Not true if null, empty or "null".
	 * @param name The key.
	 * @return If it has it or not.
	 */
	public boolean has(String name) {
		// The literal text "null" counts as absent, as well as a null or empty value.
		if (vars.containsKey(name)) {
			if (vars.get(name) == null) {
				return false;
			}
			if (vars.get(name).equals("")) {
				return false;
			}
			if (vars.get(name).equals("null")) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// A present key wins even when its value is null or empty, so this can return null.
		if (vars.containsKey("name")) {
			return vars.get("name");
		}
		if (vars.containsKey("label")) {
			return vars.get("label");
		}
		if (vars.containsKey("title")) {
			return vars.get("title");
		}

		return vars.toString();
	}

}
