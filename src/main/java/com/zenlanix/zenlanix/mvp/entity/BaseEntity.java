/*
 * Serializable base for the entity classes; toString returns an empty string unless a subclass
 * overrides it.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {

	@Override
	public String toString() {
		return "";
	}

}
