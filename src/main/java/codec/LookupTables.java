package codec;

/**
 * Each byte value below 0x80 is first mapped to a class; flags[i] then holds the start state of
 * that class in its low byte and the class-masked bits of i in its high byte.
 */
public final class LookupTables {

  public static final short[] flags = new short[128];

  public static final byte[] categories = new byte[112];

  /**
   * Both ends are inclusive, so fill(t, v, 16, 31) writes 16 entries.
   */
  public static void fill(byte[] table, byte value, int first, int last) {

    for (int i = first; i <= last; i++)
    { table[i] = value; }
  }

  static {

    final byte[] chartypes = new byte[128];

    fill(chartypes, (byte) 1, 0, 15);
    fill(chartypes, (byte) 2, 16, 31);
    fill(chartypes, (byte) 3, 32, 63);
    fill(chartypes, (byte) 0, 64, 65);
    fill(chartypes, (byte) 4, 66, 95);
    fill(chartypes, (byte) 5, 96, 96);
    fill(chartypes, (byte) 6, 97, 108);
    fill(chartypes, (byte) 7, 109, 109);
    fill(chartypes, (byte) 6, 110, 111);
    fill(chartypes, (byte) 8, 112, 112);
    fill(chartypes, (byte) 9, 113, 115);
    fill(chartypes, (byte) 10, 116, 116);
    fill(chartypes, (byte) 0, 117, 127);

    // Every category defaults to -2, and the later calls overwrite only their ranges, so this call
    // must come first.
    fill(categories, (byte) -2, 0, categories.length - 1);
    fill(categories, (byte) -1, 8, 11);
    fill(categories, (byte) 0, 24, 27);
    fill(categories, (byte) 16, 40, 43);
    fill(categories, (byte) 0, 58, 59);
    fill(categories, (byte) 0, 72, 73);
    fill(categories, (byte) 16, 89, 91);
    fill(categories, (byte) 16, 104, 104);

    // per class: mask for the bits kept from the byte, and the start state
    final byte[] masks = {0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
    // Both arrays are indexed by class 0..10. Classes with a negative start state have mask 0,
    // because sign extension of the state would swamp any bits shifted into the high byte.
    final byte[] states = {-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};

    for (int i = 0; i < 128; i++)
    {
      byte type = chartypes[i];
      int bits = masks[type] & i;
      // For example, i = 113 is class 9 with mask 7, so bits = 1 and flags = 32 | 1 << 8 = 288.
      flags[i] = (short) (states[type] | bits << 8);
    }
  }
}
