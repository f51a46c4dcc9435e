/*
 * Base for reading a table stored in a ByteBuffer: bb and bb_pos locate the table, and _offset
 * reads a field's 16-bit entry from the vtable that vtable_start and vtable_size describe.
 */
package io.buffer;

import ib.e_2;

import java.nio.ByteBuffer;

public class FlatTable {
    public int bb_pos;
    public ByteBuffer bb;
    public int vtable_start;
    public int vtable_size;

    public FlatTable() {
        // Creates the shared default instance on first use.
        if (e_2.a == null) {
            e_2.a = new e_2();
        }
    }

    /**
     * An offset at or past vtable_size yields 0, meaning the field is absent: with vtable_size 8,
     * offset 10 gives 0, while offset 4 reads the short at vtable_start + 4.
     */
    public final int _offset(int vtable_offset) {
        return vtable_offset < vtable_size ? (int) bb.getShort(vtable_start + vtable_offset) : 0;
    }

}
