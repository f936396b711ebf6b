/*
 * Reflectively instantiates a class by name, printing any failure and returning null.
 */
package com.dratedex.middleware;

public class ComponentFactory {

	public static Object getObjByClassName(String className) {
		try {
			return Class.forName(className).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
