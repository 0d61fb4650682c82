/*
 * Serializable wrapper for an array of Borrow items; the setter stores and the getter returns the
 * same array reference.
 */
package com.zenlanix.zenlanix.mvp.entity;

/**
 * 项目集合实体.
 */
public class BorrowArrays extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Borrow[] borrows;

    public Borrow[] getBorrows() {
        return borrows;
    }

    public void setBorrows(Borrow[] borrows) {
        this.borrows = borrows;
    }

}
