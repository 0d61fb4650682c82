/*
 * Empty subclass of BaseEntity that adds no fields or behaviour.
 */
package com.zenlanix.zenlanix.mvp.entity;

public class User extends BaseEntity {
}
