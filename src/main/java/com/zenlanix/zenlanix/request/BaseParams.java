/*
 * Abstract base for request parameter objects; each subclass inherits a version field that starts
 * as "1.0".
 */
package com.zenlanix.zenlanix.request;

public abstract class BaseParams {
    protected String version = "1.0";
}
