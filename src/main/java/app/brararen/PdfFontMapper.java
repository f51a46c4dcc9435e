/*
 * Reads a glyph list resource once, when the class is initialized, into a shared static table.
 * Each construction then passes a fixed sequence of freshly created objects to the inherited a
 * method.
 */
package app.brararen;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import lm.e_2;

import mm.f_2;
import mm.h_2;
import mm.i;
import mm.j_2;
import mm.k_2;
import mm.l_2;
import mm.m_2;
import mm.n_2;
import mm.o_2;
import mm.p_2;

import sm.g_2;

import wm.d_2;

public class PdfFontMapper extends jm.b_2
{
    public int fontIndex;

    public static final d_2 GLYPH_LIST;

    // Loads the additional glyph list resource
    static
    {
        try
        {
            InputStream glyphStream;

            // When im.a_2.b() is true, the path goes to im.a_2.a without a leading slash.
            // Otherwise Class.getResourceAsStream needs the leading slash to resolve from the
            // classpath root.
            if (im.a_2.b())
                glyphStream = im.a_2.a("com/tom_roush/pdfbox/resources/glyphlist/additional.txt");
            else
                glyphStream = d_2.class.getResourceAsStream("/com/tom_roush/pdfbox/resources/glyphlist/additional.txt");

            GLYPH_LIST = new d_2(d_2.d, glyphStream);

            glyphStream.close();
        }
        catch (IOException e)
        {
            // Throwing from a static initializer surfaces as ExceptionInInitializerError, leaving
            // the class unusable.
            throw new RuntimeException(e);
        }
    }

    /**
     * Entries are dropped once their keys have no other strong references.
     */
    public final WeakHashMap fontCache = new WeakHashMap();

    public hn.b_2 fontProvider;

    public g_2 defaultFont;

    /**
     * Creates a new instance of PdfFontMapper.
     */
    public PdfFontMapper() throws IOException
    {
        // Twenty-two objects are passed to a in this exact order on every construction.
        a(new mm.a_2());
        a(new lm.a_2());
        a(new km.a_2());
        a(new mm.b_2());
        a(new e_2());
        a(new lm.d_2());
        a(new lm.c_2());
        a(new mm.e_2());
        a(new f_2());
        a(new mm.c_2());
        a(new mm.d_2());
        a(new mm.g_2());
        a(new m_2());
        a(new n_2());
        a(new i());
        a(new lm.f_2());
        a(new j_2());
        a(new k_2());
        a(new l_2());
        a(new h_2());
        a(new o_2());
        a(new p_2());
    }
}
