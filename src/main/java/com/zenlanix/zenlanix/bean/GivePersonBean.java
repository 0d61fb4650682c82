/*
 * A Serializable type that declares no fields or methods.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

public class GivePersonBean implements Serializable {
}
